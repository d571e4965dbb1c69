package com.global.guacamole.utils.algorithm

/** One step of an edit script turning one list into another. */
enum class Step {
    /** Drop the old item at the current index. */
    REMOVE,

    /** The item stays; move to the next index. */
    KEEP,

    /** Insert the new item at the current index, then move on. */
    ADD,
}

/**
 * The shortest edit script from [old] to [new] that keeps their longest common subsequence:
 * applying the steps in order at one running index (REMOVE does not advance it) turns [old] into
 * [new]. Items are compared with equals.
 */
fun <T> findLongestSubsequence(old: List<T>, new: List<T>): List<Step> {
    // lcs[i][j] = length of the longest common subsequence of old[i..] and new[j..]
    val lcs = Array(old.size + 1) { IntArray(new.size + 1) }
    for (i in old.indices.reversed()) {
        for (j in new.indices.reversed()) {
            lcs[i][j] = if (old[i] == new[j]) lcs[i + 1][j + 1] + 1 else maxOf(lcs[i + 1][j], lcs[i][j + 1])
        }
    }
    val steps = ArrayList<Step>()
    var i = 0
    var j = 0
    while (i < old.size || j < new.size) {
        when {
            i < old.size && j < new.size && old[i] == new[j] -> {
                steps.add(Step.KEEP); i++; j++
            }
            j < new.size && (i == old.size || lcs[i][j + 1] >= lcs[i + 1][j]) -> {
                steps.add(Step.ADD); j++
            }
            else -> {
                steps.add(Step.REMOVE); i++
            }
        }
    }
    return steps
}
