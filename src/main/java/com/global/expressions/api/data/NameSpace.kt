/*
 * Namespaces, each holding the string prefix it carries.
 */
package com.global.expressions.api.data

public enum class NameSpace(public val value: String) {
    BUNDLE("bun."),
    CAPABILITIES("cap."),
    FEATURE_FLAG("ff."),
    SETTINGS("setting."),
    TOPIC("topic."),
    USER("user."),
    NONE("")
}
