/*
 * Holds the app's fixed color palette as Compose Color constants, grouped by palette set (Core,
 * Riviera, LBC), then by Dark or Light, then by role such as Text, Surface or Interactive, and
 * last by state (default, hovered, pressed, disabled). Almost every value is a literal; the only
 * ones computed from another are the disabled tokens that call withAlpha on a sibling declared
 * above them. Callers read a token by its full nested path, for example
 * DesignSystemColor.Core.Dark.Interactive.Primary.hovered, without creating an instance. Each
 * literal uses the 0xAARRGGBB layout, so the first byte is opacity: 0xFF is opaque and 0x00 is
 * fully transparent.
 */
package com.global.design_system.theme

import androidx.compose.ui.graphics.Color

/**
 * Outer namespace only. An instance has no members, and every token is reached through the nested
 * objects.
 */
class DesignSystemColor {
    /**
     * The only palette set that declares every role group in both modes. Riviera declares just a
     * few groups, and LBC declares most of them but has no State.
     */
    class Core {
        /**
         * Each nested object compiles to its own class, so reading one group such as Text
         * initializes only that group's properties, not the whole Dark tree.
         */
        object Dark {
            /**
             * primary and secondary are the same in Core Dark and Core Light (006EFA, 0635BD), so
             * the brand colors do not change with the mode.
             */
            val primary: Color = Color(0xFF006EFA)
            val secondary: Color = Color(0xFF0635BD)

            /**
             * This notification color is the same in every Core and LBC mode that declares a
             * Badge.
             */
            object Badge {
                val notification: Color = Color(0xFFE61839)
            }

            /**
             * primary to tertiary step down from F5F5F5 to A4AAC1. critical, warning and success
             * equal the Interactive default of the same name in this set.
             */
            object Text {
                val primary: Color =  Color(0xFFF5F5F5)
                val secondary: Color = Color(0xFFE1E3EA)
                val tertiary: Color = Color(0xFFA4AAC1)
                val critical: Color = Color(0xFFE61939)
                val highlight: Color = Color(0xFF00C6E0)
                val warning: Color = Color(0xFFFAA321)
                val success: Color = Color(0xFF00A878)

                /**
                 * Contrast holds the same three values in Dark and Light, in both Core and LBC, so
                 * text drawn with it does not follow the mode.
                 */
                object Contrast {
                    val primary: Color = Color(0xFF292D3D)
                    val secondary: Color = Color(0xFF3E445B)
                    val tertiary: Color = Color(0xFF636C88)
                }

                /**
                 * On.primary is opaque white in every set and mode that declares it.
                 */
                object On {
                    val primary: Color = Color(0xFFFFFFFF)
                    /**
                     * Derived from primary with withAlpha rather than written as a literal, so
                     * editing primary also moves disabled. It must stay below primary, because
                     * object properties initialize in declaration order and Kotlin rejects reading
                     * a property before it is initialized.
                     */
                    val disabled: Color = primary.withAlpha(0.6f)
                }
            }

            /**
             * Background and the other role holders written as class are plain namespaces. Their
             * tokens live in nested objects, so no instance is ever needed to read a color.
             */
            class Background {
                object Primary {
                    /**
                     * Opaque black, equal to Surface.Primary.default, Surface.Card.Primary.default
                     * and TabBar.Surface.primary. Each is a separate literal, so editing one does
                     * not move the others.
                     */
                    val default: Color = Color(0xFF000000)
                }

                object Secondary{
                    val default: Color = Color(0xFF0C1027)
                }
            }

            /**
             * For Primary, Warning, Critical and Success, default, hovered and pressed get darker
             * in that order. Secondary instead gets lighter (A4AAC1, E1E3EA, F5F5F5).
             */
            class Interactive {
                object Primary {
                    val default: Color = Color(0xFF2EBEE5)
                    val hovered: Color = Color(0xFF2494B2)
                    val pressed: Color = Color(0xFF1A6A80)

                    /**
                     * Follows default through withAlpha, so it stays in step when default is
                     * edited. Like every derived token, it must be declared after default.
                     */
                    val disabled: Color = default.withAlpha(0.3f)
                }

                object Secondary {
                    val default: Color = Color (0xFFA4AAC1)
                    val hovered: Color = Color(0xFFE1E3EA)
                    val pressed: Color = Color(0xFFF5F5F5)

                    /**
                     * Unlike Primary.disabled, this is a fixed literal: alpha byte 0x4D (77/255,
                     * about 0.30) on RGB 636C88, which is not the default's A4AAC1. Editing
                     * default therefore leaves this value unchanged.
                     */
                    val disabled = Color(0x4D636C88)
                }

                /**
                 * Warning, Critical and Success carry identical values in Core Dark, Core Light,
                 * LBC Dark and LBC Light. A change to one has to be repeated by hand in each set.
                 */
                object Warning {
                    val default: Color = Color(0xFFFAA321)
                    val hovered: Color = Color(0xFFD48204)
                    val pressed: Color = Color(0xFFA06103)
                }

                object Critical {
                    val default: Color = Color(0xFFE61939)
                    val hovered: Color = Color(0xFFB8142D)
                    val pressed: Color = Color(0xFF810E1F)
                }

                object Success {
                    val default: Color = Color(0xFF00A878)
                    val hovered: Color = Color(0xFF007A58)
                    val pressed: Color = Color(0xFF003D2C)
                }

                /**
                 * default and pressed are both 0C1027, so a pressed control on this role looks the
                 * same as at rest; only hovered differs.
                 */
                object On {
                    val default: Color = Color(0xFF0C1027)
                    val hovered: Color = Color(0xFF18204E)
                    val pressed: Color = Color(0xFF0C1027)

                    /**
                     * A fixed literal, white at alpha 0x4D (about 0.30), not derived from default
                     * (0C1027). Core Light and both LBC modes derive On.disabled from their own
                     * default with withAlpha instead.
                     */
                    val disabled = Color(0x4DFFFFFF)
                }
            }

            /**
             * In this dark set most surface groups get lighter from default to hovered to pressed;
             * for example Critical goes 490812, 810E1F, B8142D. That is the reverse of the
             * Interactive groups.
             */
            class Surface {
                object Critical{
                    val default: Color = Color(0xFF490812)
                    val hovered: Color = Color(0xFF810E1F)
                    val pressed: Color = Color(0xFFB8142D)
                }

                object Highlight{
                    val default: Color = Color(0xFF002429)
                    val hovered: Color = Color(0xFF005A66)
                    val pressed: Color = Color(0xFF0090A3)
                }

                object Selected {
                    val default: Color = Color(0xFF002352)
                    val hovered: Color = Color(0xFF003E8F)
                    val pressed: Color = Color(0xFF0058CC)
                }

                object Primary {
                    val default: Color = Color(0xFF000000)
                    val hovered: Color = Color(0xFF0C1027)
                    val pressed: Color = Color(0xFF474747)
                }

                /**
                 * pressed returns to 0C1027, the same as default, so only hover shows a change.
                 */
                object Secondary {
                    val default: Color = Color(0xFF0C1027)
                    val hovered: Color = Color(0xFF18204E)
                    val pressed: Color = Color(0xFF0C1027)
                }

                object Success {
                    val default: Color = Color(0xFF003D2C)
                    val hovered: Color = Color(0xFF007A58)
                    val pressed: Color = Color(0xFF00A878)
                }

                object Warning {
                    val default: Color = Color(0xFF643D02)
                    val hovered: Color = Color(0xFFA06103)
                    val pressed: Color = Color(0xFFD48204)
                }

                /**
                 * Card repeats Surface.Primary and Surface.Secondary value for value, as separate
                 * literals. Constant has only a default, so no hover or press token exists for it.
                 */
                class Card {
                    object Primary {
                        val default: Color = Color(0xFF000000)
                        val hovered: Color = Color(0xFF0C1027)
                        val pressed: Color = Color(0xFF474747)
                    }

                    object Secondary {
                        val default: Color = Color(0xFF0C1027)
                        val hovered: Color = Color(0xFF18204E)
                        val pressed: Color = Color(0xFF0C1027)
                    }

                    object Constant{
                        val default: Color = Color(0xFF000000)
                    }
                }
            }

            /**
             * default and On.default share 0x99FFFFFF, which is white at alpha 0x99 = 153/255 =
             * 0.6. The other three borders are opaque.
             */
            object Border {
                val default: Color = Color(0x99FFFFFF)
                val primary: Color = Color(0xFF303447)
                val secondary: Color = Color(0xFF656F96)
                val content: Color = Color(0xFF192954)

                object On {
                    val default: Color = Color(0x99FFFFFF)
                }
            }

            /**
             * Every Core and LBC mode uses the same opaque 8E24A8 for Focused.
             */
            object Focused {
                val default = Color(0xFF8E24A8)
            }

            /**
             * Icon and Back hold identical values in this set, including the disabled token
             * derived with withAlpha.
             */
            class NavigationBar {
                object Icon {
                    val default: Color = Color(0xFFFFFFFF)
                    val hovered: Color = Color(0xFFF5F5F5)
                    val pressed: Color = Color(0xFFEBEBEB)

                    val disabled: Color = default.withAlpha(0.3f)
                }

                object Back {
                    val default: Color = Color(0xFFFFFFFF)
                    val hovered: Color = Color(0xFFF5F5F5)
                    val pressed: Color = Color(0xFFEBEBEB)

                    val disabled: Color = default.withAlpha(0.3f)
                }

                object Text {
                    val primary: Color = Color(0xFFFFFFFF)
                }

                /**
                 * gradient_67 and gradient_100 are equal (0C1027), so a blend between those two
                 * shows one color.
                 */
                object Gradient {
                    val gradient_0 = Color(0xFF006EFA)
                    val gradient_22 = Color(0xFF00469E)
                    val gradient_67 = Color(0xFF0C1027)
                    val gradient_100 = Color(0xFF0C1027)
                }
            }

            /**
             * forty and twenty share RGB 15171E and differ only in alpha: 0x66 = 102/255 = 0.40
             * and 0x33 = 51/255 = 0.20. Every set that declares Transparent repeats these two
             * values.
             */
            object Transparent {
                val forty = Color(0x6615171E)
                val twenty = Color(0x3315171E)
            }

            /**
             * The News colors are identical in every Dark and Light set, so they do not follow the
             * mode.
             */
            object News {
                val live = Color(0xFFC83B2B)
                val breaking = Color(0xFFEDA743)
                val exclusive = Color(0xFF377CAD)
                val featured = Color(0xFF000F4A)
            }

            /**
             * State exists only under Core. liveOnAir equals Text.critical (E61939), while replay
             * differs between Dark (515673) and Light (666666).
             */
            class State {
                object Radio {
                    val liveOnAir = Color(0xFFE61939)
                    val replay = Color(0xFF515673)
                }
            }

            class TabBar {
                object Surface {
                    val primary: Color = Color(0xFF000000)
                }
            }
        }

        /**
         * Light repeats every group and member name of Core Dark, so any token path that works
         * under Dark also works under Light.
         */
        object Light {
            val primary: Color = Color(0xFF006EFA)
            val secondary: Color = Color(0xFF0635BD)

            object Badge {
                val notification: Color = Color(0xFFE61839)
            }

            /**
             * The three text levels equal the Contrast values. warning (A06103) equals
             * Interactive.Warning.pressed, success (007A58) equals Interactive.Success.hovered,
             * and critical equals Interactive.Critical.default.
             */
            object Text {
                val primary: Color = Color(0xFF292D3D)
                val secondary: Color = Color(0xFF3E445B)
                val tertiary: Color = Color(0xFF636C88)
                val critical: Color = Color(0xFFE61939)
                val highlight: Color = Color(0xFF005A66)
                val warning: Color = Color(0xFFA06103)
                val success: Color = Color(0xFF007A58)

                object Contrast {
                    val primary: Color = Color(0xFF292D3D)
                    val secondary: Color = Color(0xFF3E445B)
                    val tertiary: Color = Color(0xFF636C88)
                }

                object On {
                    val primary: Color = Color(0xFFFFFFFF)
                    val disabled: Color = primary.withAlpha(0.6f)
                }
            }

            /**
             * Primary is white and Secondary is ECEEF9, the same value as
             * Surface.Secondary.default.
             */
            class Background {
                object Primary {
                    val default: Color = Color(0xFFFFFFFF)
                }

                object Secondary {
                    val default: Color = Color(0xFFECEEF9)
                }
            }

            /**
             * Primary.default equals the brand primary 006EFA and darkens on hover and press.
             */
            class Interactive {
                object Primary {
                    val default: Color = Color(0xFF006EFA)
                    val hovered: Color = Color(0xFF0058C8)
                    val pressed: Color = Color(0xFF003E8F)

                    val disabled: Color = default.withAlpha(0.3f)
                }

                object Secondary {
                    val default: Color = Color (0xFF636C88)
                    val hovered: Color = Color(0xFF3E445B)
                    val pressed: Color = Color(0xFF292D3D)

                    /**
                     * Derived with withAlpha here, while Core Dark writes its Secondary.disabled
                     * as a literal. Editing this default moves this token but not its Dark
                     * counterpart.
                     */
                    val disabled: Color = default.withAlpha(0.3f)
                }

                object Warning {
                    val default: Color = Color(0xFFFAA321)
                    val hovered: Color = Color(0xFFD48204)
                    val pressed: Color = Color(0xFFA06103)
                }

                object Critical {
                    val default: Color = Color(0xFFE61939)
                    val hovered: Color = Color(0xFFB8142D)
                    val pressed: Color = Color(0xFF810E1F)
                }

                object Success {
                    val default: Color = Color(0xFF00A878)
                    val hovered: Color = Color(0xFF007A58)
                    val pressed: Color = Color(0xFF003D2C)
                }

                object On {
                    val default: Color = Color(0xFFFFFFFF)
                    val hovered: Color = Color(0xFFF5F5F5)
                    val pressed: Color = Color(0xFFEBEBEB)

                    val disabled: Color = default.withAlpha(0.3f)
                }
            }

            /**
             * For Critical, Highlight, Success and Warning, hovered is the lightest value and
             * pressed sits between it and default (Critical: F9C8CF, FDEDEF, FBDADF). Primary,
             * Secondary and Selected instead darken step by step.
             */
            class Surface {
                object Critical{
                    val default = Color(0xFFF9C8CF)
                    val hovered = Color(0xFFFDEDEF)
                    val pressed = Color(0xFFFBDADF)
                }

                object Highlight{
                    val default = Color(0xFF99F3FF)
                    val hovered = Color(0xFFEBFDFF)
                    val pressed = Color(0xFFD6FAFF)
                }

                object Selected {
                    val default = Color(0xFFEBF3FF)
                    val hovered = Color(0xFFD6E8FF)
                    val pressed = Color(0xFFC2DCFF)
                }

                object Primary {
                    val default = Color(0xFFFFFFFF)
                    val hovered = Color(0xFFECEEF9)
                    val pressed = Color(0xFFD9DEF2)
                }

                object Secondary {
                    val default = Color(0xFFECEEF9)
                    val hovered = Color(0xFFD9DEF2)
                    val pressed = Color(0xFFB1B9E7)
                }

                object Success {
                    val default = Color(0xFF99FFE2)
                    val hovered = Color(0xFFEBFFF9)
                    val pressed = Color(0xFFD6FFF3)
                }

                object Warning {
                    val default = Color(0xFFFDD69B)
                    val hovered = Color(0xFFFFF7EB)
                    val pressed = Color(0xFFFEEFD7)
                }

                /**
                 * Card matches Surface.Primary and Surface.Secondary value for value, and
                 * Constant.default is white.
                 */
                class Card {
                    object Primary {
                        val default = Color(0xFFFFFFFF)
                        val hovered = Color(0xFFECEEF9)
                        val pressed = Color(0xFFD9DEF2)
                    }

                    object Secondary {
                        val default = Color(0xFFECEEF9)
                        val hovered = Color(0xFFD9DEF2)
                        val pressed = Color(0xFFB1B9E7)
                    }

                    object Constant{
                        val default = Color(0xFFFFFFFF)
                    }
                }
            }

            /**
             * default is 15171E at alpha 0x26 = 38/255, about 0.15. On.default keeps the 0.6-alpha
             * white used in Dark.
             */
            object Border {
                val default: Color = Color(0x2615171E)
                val primary: Color = Color(0xFFDCDCDD)
                val secondary: Color = Color(0xFF999999)
                val content: Color = Color(0xFFECEEF9)

                object On {
                    val default: Color = Color(0x99FFFFFF)
                }
            }

            object Focused {
                val default = Color(0xFF8E24A8)
            }

            /**
             * default is white, but hovered and pressed are C8DEFA and 89BBFA, where Core Dark
             * uses F5F5F5 and EBEBEB.
             */
            class NavigationBar {
                object Icon {
                    val default: Color = Color(0xFFFFFFFF)
                    val hovered: Color = Color(0xFFC8DEFA)
                    val pressed: Color = Color(0xFF89BBFA)

                    val disabled: Color = default.withAlpha(0.3f)
                }

                object Back {
                    val default: Color = Color(0xFFFFFFFF)
                    val hovered: Color = Color(0xFFF5F5F5)
                    val pressed: Color = Color(0xFFEBEBEB)

                    val disabled: Color = default.withAlpha(0.3f)
                }

                object Text {
                    val primary: Color = Color(0xFFFFFFFF)
                }

                /**
                 * All four values are 006EFA, so any gradient built from them renders as one flat
                 * color. Riviera Light does the same with D4102F.
                 */
                object Gradient {
                    val gradient_0 = Color(0xFF006EFA)
                    val gradient_22 = Color(0xFF006EFA)
                    val gradient_67 = Color(0xFF006EFA)
                    val gradient_100 = Color(0xFF006EFA)
                }
            }

            object Transparent {
                val forty = Color(0x6615171E)
                val twenty = Color(0x3315171E)
            }

            object News {
                val live = Color(0xFFC83B2B)
                val breaking = Color(0xFFEDA743)
                val exclusive = Color(0xFF377CAD)
                val featured = Color(0xFF000F4A)
            }

            class State {
                object Radio {
                    val liveOnAir = Color(0xFFE61939)
                    val replay = Color(0xFF666666)
                }
            }

            class TabBar {
                object Surface {
                    val primary: Color = Color(0xFFFFFFFF)
                }
            }
        }
    }

    /**
     * Each Riviera mode declares only primary, secondary, Interactive.Primary and
     * NavigationBar.Gradient. A path such as Riviera.Dark.Text does not compile.
     */
    class Riviera {
        object Dark {
            /**
             * Dark and Light share primary and secondary, and Interactive.Primary.default repeats
             * primary (D4102F) as a separate literal.
             */
            val primary: Color = Color(0xFFD4102F)
            val secondary: Color = Color(0xFFEE1D3A)

            class Interactive {
                object Primary {
                    val default: Color = Color(0xFFD4102F)
                    val hovered: Color = Color(0xFF97222A)
                    val pressed: Color = Color(0xFF6B171E)

                    val disabled: Color = default.withAlpha(0.3f)
                }
            }

            /**
             * Starts at primary D4102F and ends on the same 0C1027 pair as Core Dark, so only the
             * first two values differ from Core.
             */
            class NavigationBar {
                object Gradient {
                    val gradient_0 = Color(0xFFD4102F)
                    val gradient_22 = Color(0xFF6B171E)
                    val gradient_67 = Color(0xFF0C1027)
                    val gradient_100 = Color(0xFF0C1027)
                }
            }
        }

        object Light {
            val primary: Color = Color(0xFFD4102F)
            val secondary: Color = Color(0xFFEE1D3A)

            class Interactive {
                object Primary {
                    val default: Color = Color(0xFFD4102F)
                    val hovered: Color = Color(0xFF97222A)
                    val pressed: Color = Color(0xFF6B171E)

                    val disabled: Color = default.withAlpha(0.3f)
                }
            }

            /**
             * All four values equal primary D4102F, giving a flat result as in Core Light.
             */
            class NavigationBar {
                object Gradient {
                    val gradient_0 = Color(0xFFD4102F)
                    val gradient_22 = Color(0xFFD4102F)
                    val gradient_67 = Color(0xFFD4102F)
                    val gradient_100 = Color(0xFFD4102F)
                }
            }
        }
    }

    /**
     * LBC declares most Core groups but not State, so LBC.Dark.State does not compile. Its groups
     * appear in a different order from Core's, which has no effect on lookup.
     */
    class LBC {
        object Dark {
            val primary: Color = Color(0xFF1F49B2)
            val secondary: Color = Color(0xFFD70000)

            object Badge {
                val notification: Color = Color(0xFFE61839)
            }
            /**
             * Both backgrounds are 0C1027, whereas Core Dark uses black for Primary.
             */
            class Background {
                object Primary {
                    val default = Color(0xFF0C1027)
                }
                object Secondary {
                    val default = Color(0xFF0C1027)
                }
            }
            class Surface {
                class Card {
                    object Primary {
                        /**
                         * The alpha byte is 0x00 on every Primary and Secondary card token, so
                         * these draw fully transparent and whatever lies beneath shows through.
                         * The RGB part appears only if a caller later raises the alpha.
                         * Constant.default below is opaque.
                         */
                        val default: Color = Color(0x000C1027)
                        val hovered: Color = Color(0x000C1027)
                        val pressed: Color = Color(0x00474747)
                    }

                    object Secondary {
                        val default: Color = Color(0x000C1027)
                        val hovered: Color = Color(0x000C1027)
                        val pressed: Color = Color(0x0018204E)
                    }

                    object Constant{
                        val default: Color = Color(0xFF000000)
                    }
                }
                /**
                 * default and hovered are both 0C1027, so hover shows no change; pressed (474747)
                 * is the only visible state change.
                 */
                object Primary {
                    val default = Color(0xFF0C1027)
                    val hovered = Color(0xFF0C1027)
                    val pressed = Color(0xFF474747)
                }
                object Secondary {
                    /**
                     * Unlike Core Dark, where Secondary returns to default on press, this one
                     * lightens at each step: 161D47, 1F2A66, 25337A.
                     */
                    val default = Color(0xFF161D47)
                    val hovered = Color(0xFF1F2A66)
                    val pressed = Color(0xFF25337A)
                }
                object Success {
                    val default = Color(0xFF003D2C)
                    val hovered = Color(0xFF007A58)
                    val pressed = Color(0xFF00A878)
                }

                object Warning {
                    val default = Color(0xFF643D02)
                    val hovered = Color(0xFFA06103)
                    val pressed = Color(0xFFD48204)
                }

                object Critical{
                    val default = Color(0xFF490812)
                    val hovered = Color(0xFF810E1F)
                    val pressed = Color(0xFFB8142D)
                }

                object Highlight{
                    val default = Color(0xFF002429)
                    val hovered = Color(0xFF005A66)
                    val pressed = Color(0xFF0090A3)
                }

                object Selected {
                    val default = Color(0xFF002352)
                    val hovered = Color(0xFF003E8F)
                    val pressed = Color(0xFF0058CC)
                }
            }

            /**
             * Value for value the same as Core Dark Border, including the 0.6-alpha white default.
             */
            object Border {
                val default: Color = Color(0x99FFFFFF)
                val primary: Color = Color(0xFF303447)
                val secondary: Color = Color(0xFF656F96)
                val content: Color = Color(0xFF192954)

                object On {
                    val default: Color = Color(0x99FFFFFF)
                }
            }

            /**
             * Primary uses B2D9FF rather than the LBC primary 1F49B2 and darkens on hover and
             * press. NavigationBar.Icon repeats these three values.
             */
            class Interactive {
                object Primary {
                    val default: Color = Color(0xFFB2D9FF)
                    val hovered: Color = Color(0xFF6CA3D9)
                    val pressed: Color = Color(0xFF3D6C99)

                    val disabled: Color = default.withAlpha(0.3f)
                }

                object Secondary {
                    val default: Color = Color(0xFFA4AAC1)
                    val hovered: Color = Color(0xFFE1E3EA)
                    val pressed: Color = Color(0xFFF5F5F5)

                    /**
                     * The same fixed literal as Core Dark Secondary.disabled: alpha 0x4D on
                     * 636C88, not derived from default.
                     */
                    val disabled = Color(0x4D636C88)
                }

                object Warning {
                    val default: Color = Color(0xFFFAA321)
                    val hovered: Color = Color(0xFFD48204)
                    val pressed: Color = Color(0xFFA06103)
                }

                object Critical {
                    val default: Color = Color(0xFFE61939)
                    val hovered: Color = Color(0xFFB8142D)
                    val pressed: Color = Color(0xFF810E1F)
                }

                object Success {
                    val default: Color = Color(0xFF00A878)
                    val hovered: Color = Color(0xFF007A58)
                    val pressed: Color = Color(0xFF003D2C)
                }

                object On {
                    val default: Color = Color(0xFF0C1027)
                    val hovered: Color = Color(0xFF18204E)
                    val pressed: Color = Color(0xFF0C1027)

                    /**
                     * Derived from default (0C1027) with withAlpha, whereas Core Dark writes
                     * On.disabled as the fixed literal 0x4DFFFFFF.
                     */
                    val disabled: Color = default.withAlpha(0.3f)
                }
            }

            class NavigationBar {
                object Icon {
                    val default: Color = Color(0xFFB2D9FF)
                    val hovered: Color = Color(0xFF6CA3D9)
                    val pressed: Color = Color(0xFF3D6C99)

                    val disabled: Color = default.withAlpha(0.3f)
                }

                /**
                 * hovered and pressed are both F5F5F5, so pressing after a hover shows no further
                 * change.
                 */
                object Back {
                    val default: Color = Color(0xFFFFFFFF)
                    val hovered: Color = Color(0xFFF5F5F5)
                    val pressed: Color = Color(0xFFF5F5F5)

                    val disabled: Color = default.withAlpha(0.3f)
                }

                object Text {
                    val primary: Color = Color(0xFFFFFFFF)
                }

                /**
                 * gradient_0 and gradient_67 are both 0F1533, so the sequence goes to 1B2559 and
                 * back before ending at 0C1027.
                 */
                object Gradient {
                    val gradient_0 = Color(0xFF0F1533)
                    val gradient_22 = Color(0xFF1B2559)
                    val gradient_67 = Color(0xFF0F1533)
                    val gradient_100 = Color(0xFF0C1027)
                }
            }

            object Focused {
                val default = Color(0xFF8E24A8)
            }

            /**
             * Text, Contrast and On copy Core Dark Text exactly.
             */
            object Text {
                val primary: Color =  Color(0xFFF5F5F5)
                val secondary: Color = Color(0xFFE1E3EA)
                val tertiary: Color = Color(0xFFA4AAC1)
                val critical: Color = Color(0xFFE61939)
                val highlight: Color = Color(0xFF00C6E0)
                val warning: Color = Color(0xFFFAA321)
                val success: Color = Color(0xFF00A878)

                object Contrast {
                    val primary: Color = Color(0xFF292D3D)
                    val secondary: Color = Color(0xFF3E445B)
                    val tertiary: Color = Color(0xFF636C88)
                }

                object On {
                    val primary: Color = Color(0xFFFFFFFF)
                    val disabled: Color = primary.withAlpha(0.6f)
                }
            }

            /**
             * Uses 0C1027, matching this set's backgrounds rather than the black used in Core
             * Dark.
             */
            class TabBar {
                object Surface {
                    val primary: Color = Color(0xFF0C1027)
                }
            }

            object Transparent {
                val forty = Color(0x6615171E)
                val twenty = Color(0x3315171E)
            }

            object News {
                val live =  Color(0xFFC83B2B)
                val breaking = Color(0xFFEDA743)
                val exclusive = Color(0xFF377CAD)
                val featured = Color(0xFF000F4A)
            }
        }

        object Light {
            val primary: Color = Color(0xFF1F49B2)
            val secondary: Color = Color(0xFFD70000)

            object Badge {
                val notification: Color = Color(0xFFE61839)
            }

            /**
             * primary, secondary and tertiary are all 0E0F14, so the three text levels look the
             * same here, unlike Core Light.
             */
            object Text {
                val primary: Color = Color(0xFF0E0F14)
                val secondary: Color = Color(0xFF0E0F14)
                val tertiary: Color = Color(0xFF0E0F14)
                val critical: Color = Color(0xFFE61939)
                val highlight: Color = Color(0xFF005A66)
                val warning: Color = Color(0xFFA06103)
                val success: Color = Color(0xFF007A58)

                object Contrast {
                    val primary: Color = Color(0xFF292D3D)
                    val secondary: Color = Color(0xFF3E445B)
                    val tertiary: Color = Color(0xFF636C88)
                }

                object On {
                    val primary: Color = Color(0xFFFFFFFF)
                    val disabled: Color = primary.withAlpha(0.6f)
                }
            }

            /**
             * Both backgrounds are white, whereas Core Light uses ECEEF9 for Secondary.
             */
            class Background {
                object Primary {
                    val default = Color(0xFFFFFFFF)
                }
                object Secondary {
                    val default = Color(0xFFFFFFFF)
                }
            }

            class Surface {
                class Card {
                    object Primary {
                        /**
                         * As in LBC Dark, alpha 0x00 makes these card fills fully transparent.
                         * Constant.default is an opaque ECEEF9, not white as in Core Light.
                         */
                        val default: Color = Color(0x00FFFFFF)
                        val hovered: Color = Color(0x00ECEEF9)
                        val pressed: Color = Color(0x00D9DEF2)
                    }

                    object Secondary {
                        val default: Color = Color(0x00ECEEF9)
                        val hovered: Color = Color(0x00D9DEF2)
                        val pressed: Color = Color(0x00B1B9E7)
                    }

                    object Constant{
                        val default: Color = Color(0xFFECEEF9)
                    }
                }
                object Primary {
                    val default = Color(0xFFFFFFFF)
                    val hovered = Color(0xFFECEEF9)
                    val pressed = Color(0xFFD9DEF2)
                }
                object Secondary {
                    val default = Color(0xFFECEEF9)
                    val hovered = Color(0xFFD9DEF2)
                    val pressed = Color(0xFFB1B9E7)
                }
                object Success {
                    val default = Color(0xFF99FFE2)
                    val hovered = Color(0xFFEBFFF9)
                    val pressed = Color(0xFFD6FFF3)
                }

                object Warning {
                    val default = Color(0xFFFDD69B)
                    val hovered = Color(0xFFFFF7EB)
                    val pressed = Color(0xFFFEEFD7)
                }

                object Critical{
                    val default = Color(0xFFF9C8CF)
                    val hovered = Color(0xFFFDEDEF)
                    val pressed = Color(0xFFFBDADF)
                }

                object Highlight{
                    val default = Color(0xFF99F3FF)
                    val hovered = Color(0xFFEBFDFF)
                    val pressed = Color(0xFFD6FAFF)
                }

                object Selected {
                    val default = Color(0xFFEBF3FF)
                    val hovered = Color(0xFFD6E8FF)
                    val pressed = Color(0xFFC2DCFF)
                }
            }

            /**
             * The same values as Core Light Border, including the default at 0x26 alpha.
             */
            object Border {
                val default: Color = Color(0x2615171E)
                val primary: Color = Color(0xFFDCDCDD)
                val secondary: Color = Color(0xFF999999)
                val content: Color = Color(0xFFECEEF9)

                object On {
                    val default: Color = Color(0x99FFFFFF)
                }
            }

            /**
             * Primary starts at the LBC primary 1F49B2 and darkens through 163480 to 0D1F4D.
             * NavigationBar.Icon repeats these values.
             */
            class Interactive {
                object Primary {
                    val default: Color = Color(0xFF1F49B2)
                    val hovered: Color = Color(0xFF163480)
                    val pressed: Color = Color(0xFF0D1F4D)

                    val disabled: Color = default.withAlpha(0.3f)
                }

                object Secondary {
                    val default: Color = Color (0xFF636C88)
                    val hovered: Color = Color(0xFF3E445B)
                    val pressed: Color = Color(0xFF292D3D)

                    val disabled: Color = default.withAlpha(0.3f)
                }

                object Warning {
                    val default: Color = Color(0xFFFAA321)
                    val hovered: Color = Color(0xFFD48204)
                    val pressed: Color = Color(0xFFA06103)
                }

                object Critical {
                    val default: Color = Color(0xFFE61939)
                    val hovered: Color = Color(0xFFB8142D)
                    val pressed: Color = Color(0xFF810E1F)
                }

                object Success {
                    val default: Color = Color(0xFF00A878)
                    val hovered: Color = Color(0xFF007A58)
                    val pressed: Color = Color(0xFF003D2C)
                }

                object On {
                    val default: Color = Color(0xFFFFFFFF)
                    val hovered: Color = Color(0xFFF5F5F5)
                    val pressed: Color = Color(0xFFEBEBEB)

                    val disabled: Color = default.withAlpha(0.3f)
                }
            }

            class NavigationBar {
                object Icon {
                    val default: Color = Color(0xFF1F49B2)
                    val hovered: Color = Color(0xFF163480)
                    val pressed: Color = Color(0xFF0D1F4D)

                    val disabled: Color = default.withAlpha(0.3f)
                }

                /**
                 * Back steps through the same three values as Core Light Text primary to tertiary
                 * (292D3D, 3E445B, 636C88). NavigationBar.Text.primary shares 292D3D.
                 */
                object Back {
                    val default: Color = Color(0xFF292D3D)
                    val hovered: Color = Color(0xFF3E445B)
                    val pressed: Color = Color(0xFF636C88)

                    val disabled: Color = default.withAlpha(0.3f)
                }

                object Text {
                    val primary: Color = Color(0xFF292D3D)
                }

                /**
                 * The values go from ECECED to white, unlike Core Light and Riviera Light, where
                 * all four are equal.
                 */
                object Gradient {
                    val gradient_0 = Color(0xFFECECED)
                    val gradient_22 = Color(0xFFEEF2FF)
                    val gradient_67 = Color(0xFFF1F4FF)
                    val gradient_100 = Color(0xFFFFFFFF)
                }
            }

            object News {
                val live = Color(0xFFC83B2B)
                val breaking = Color(0xFFEDA743)
                val exclusive = Color(0xFF377CAD)
                val featured = Color(0xFF000F4A)
            }

            object Transparent {
                val forty = Color(0x6615171E)
                val twenty = Color(0x3315171E)
            }

            class TabBar {
                object Surface {
                    val primary: Color = Color(0xFFFFFFFF)
                }
            }

            object Focused {
                val default = Color(0xFF8E24A8)
            }
        }
    }

    /**
     * Constant sits outside every palette set and mode, so white read from here is the same
     * whichever set or mode is in use. It equals the white literals above but is a separate value.
     */
    object Constant {
        val white = Color(0xFFFFFFFF)
    }
}
