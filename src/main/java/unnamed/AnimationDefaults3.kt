/*
 * Declares an empty class whose only member is a companion object named Default.
 */
package unnamed

class AnimationDefaults3 {
    companion object Default
}
