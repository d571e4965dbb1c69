package unnamed

// 工作流程退出优惠 - 工作流程退出时的优惠信息
data class WorkflowExitOffer(val offeringId: String, val stepId: String)
