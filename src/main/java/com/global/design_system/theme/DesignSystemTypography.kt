/*
 * Defines fixed text metrics for three typographic sets as nested namespace types, reached by a
 * path of set, System, role and size, then weight. The LBC and Core sets expose ready TextStyle
 * values in regular and bold. In LBC, the Display and Title styles share one lazily created
 * Merriweather FontFamily, while every Text style in both sets leaves the family unset. The
 * Automotive set exposes only raw sp numbers (font size, line height and, for most sizes, letter
 * spacing), so callers build the TextStyle themselves and choose the weight. Each value is a val
 * built once, when its enclosing object is first accessed.
 */
package com.global.design_system.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.global.design_system.R

/**
 * DesignSystemTypography and the classes at the set, System and role levels have no members of
 * their own and serve only as namespaces for nested objects, so no instance is ever needed to read
 * a style.
 */
class DesignSystemTypography {

	// ------------------------
	// LBC (Merriweather for Display and Title)
	// ------------------------

	class LBC {

		/**
		 * Unlike Core.System and Automotive.System, this System is an object because it holds
		 * merriweatherFont, which the nested styles reach as System.merriweatherFont.
		 */
		object System {

			/**
			 * lazy builds the family from the font resource on the first .value read and returns
			 * the same instance afterwards. That first read happens as soon as any LBC Display or
			 * Title object initializes, because each of their TextStyle initializers reads .value.
			 * The Text objects never touch it.
			 */
			val merriweatherFont: Lazy<FontFamily> = lazy {
				FontFamily(Font(R.font.merriweather))
			}

			/**
			 * Display steps from 96 to 56 to 34 sp. At each size, regular and bold share the same
			 * metrics and differ only in FontWeight.
			 */
			class Display {

				object L {
					/**
					 * The line height is 120 / 96 = 1.25 times the font size. Both values are in
					 * sp, so they follow the user's font scale setting.
					 */
					val regular = TextStyle(
						fontFamily = System.merriweatherFont.value,
						fontWeight = FontWeight.Normal,
						fontSize = 96.sp,
						lineHeight = 120.sp
					)

					val bold = TextStyle(
						fontFamily = System.merriweatherFont.value,
						fontWeight = FontWeight.Bold,
						fontSize = 96.sp,
						lineHeight = 120.sp
					)
				}

				object M {
					val regular = TextStyle(
						fontFamily = System.merriweatherFont.value,
						fontWeight = FontWeight.Normal,
						fontSize = 56.sp,
						lineHeight = 76.sp
					)

					val bold = TextStyle(
						fontFamily = System.merriweatherFont.value,
						fontWeight = FontWeight.Bold,
						fontSize = 56.sp,
						lineHeight = 76.sp
					)
				}

				object S {
					val regular = TextStyle(
						fontFamily = System.merriweatherFont.value,
						fontWeight = FontWeight.Normal,
						fontSize = 34.sp,
						lineHeight = 40.sp
					)

					val bold = TextStyle(
						fontFamily = System.merriweatherFont.value,
						fontWeight = FontWeight.Bold,
						fontSize = 34.sp,
						lineHeight = 40.sp
					)
				}
			}

			/**
			 * Title runs from 28 down to 17 sp, so its XS matches Text.L below in size and line
			 * height (17/22) but uses Merriweather instead of an unset family.
			 */
			class Title {

				object L {
					val regular = TextStyle(
						fontFamily = System.merriweatherFont.value,
						fontWeight = FontWeight.Normal,
						fontSize = 28.sp,
						lineHeight = 34.sp
					)

					val bold = TextStyle(
						fontFamily = System.merriweatherFont.value,
						fontWeight = FontWeight.Bold,
						fontSize = 28.sp,
						lineHeight = 34.sp
					)
				}

				object M {
					val regular = TextStyle(
						fontFamily = System.merriweatherFont.value,
						fontWeight = FontWeight.Normal,
						fontSize = 24.sp,
						lineHeight = 28.sp
					)

					val bold = TextStyle(
						fontFamily = System.merriweatherFont.value,
						fontWeight = FontWeight.Bold,
						fontSize = 22.sp,
						lineHeight = 28.sp
					)
				}

				object S {
					val regular = TextStyle(
						fontFamily = System.merriweatherFont.value,
						fontWeight = FontWeight.Normal,
						fontSize = 20.sp,
						lineHeight = 24.sp
					)

					val bold = TextStyle(
						fontFamily = System.merriweatherFont.value,
						fontWeight = FontWeight.Bold,
						fontSize = 20.sp,
						lineHeight = 24.sp
					)
				}

				object XS {
					val regular = TextStyle(
						fontFamily = System.merriweatherFont.value,
						fontWeight = FontWeight.Normal,
						fontSize = 17.sp,
						lineHeight = 22.sp
					)

					val bold = TextStyle(
						fontFamily = System.merriweatherFont.value,
						fontWeight = FontWeight.Bold,
						fontSize = 17.sp,
						lineHeight = 22.sp
					)
				}
			}

			/**
			 * These styles set no fontFamily, so the family stays unspecified and comes from
			 * whatever style they are merged with, or else the platform default, never from
			 * merriweatherFont.
			 */
			class Text {

				object L {
					val regular = TextStyle(
						fontWeight = FontWeight.Normal,
						fontSize = 17.sp,
						lineHeight = 22.sp
					)

					val bold = TextStyle(
						fontWeight = FontWeight.Bold,
						fontSize = 17.sp,
						lineHeight = 22.sp
					)
				}

				object M {
					val regular = TextStyle(
						fontWeight = FontWeight.Normal,
						fontSize = 15.sp,
						lineHeight = 20.sp
					)

					val bold = TextStyle(
						fontWeight = FontWeight.Bold,
						fontSize = 15.sp,
						lineHeight = 20.sp
					)
				}

				object S {
					val regular = TextStyle(
						fontWeight = FontWeight.Normal,
						fontSize = 13.sp,
						lineHeight = 16.sp
					)

					val bold = TextStyle(
						fontWeight = FontWeight.Bold,
						fontSize = 13.sp,
						lineHeight = 16.sp
					)
				}

				object XS {
					val regular = TextStyle(
						fontWeight = FontWeight.Normal,
						fontSize = 11.sp,
						lineHeight = 13.sp
					)

					val bold = TextStyle(
						fontWeight = FontWeight.Bold,
						fontSize = 11.sp,
						lineHeight = 13.sp
					)
				}

				/**
				 * XXS is the smallest step in this set: 8 sp text on a 9 sp line.
				 */
				object XXS {
					val regular = TextStyle(
						fontWeight = FontWeight.Normal,
						fontSize = 8.sp,
						lineHeight = 9.sp
					)

					val bold = TextStyle(
						fontWeight = FontWeight.Bold,
						fontSize = 8.sp,
						lineHeight = 9.sp
					)
				}
			}
		}
	}

	// ------------------------
	// CORE
	// ------------------------

	class Core {

		/**
		 * Core.System repeats LBC's sizes, line heights and weights step for step, but none of its
		 * styles sets a family, Display and Title included. Keeping the two sets aligned means
		 * editing both by hand, since neither reads from the other.
		 */
		class System {

			class Display {

				object L {
					val regular = TextStyle(
						fontWeight = FontWeight.Normal,
						fontSize = 96.sp,
						lineHeight = 120.sp
					)

					val bold = TextStyle(
						fontWeight = FontWeight.Bold,
						fontSize = 96.sp,
						lineHeight = 120.sp
					)
				}

				object M {
					val regular = TextStyle(
						fontWeight = FontWeight.Normal,
						fontSize = 56.sp,
						lineHeight = 76.sp
					)

					val bold = TextStyle(
						fontWeight = FontWeight.Bold,
						fontSize = 56.sp,
						lineHeight = 76.sp
					)
				}

				object S {
					val regular = TextStyle(
						fontWeight = FontWeight.Normal,
						fontSize = 34.sp,
						lineHeight = 40.sp
					)

					val bold = TextStyle(
						fontWeight = FontWeight.Bold,
						fontSize = 34.sp,
						lineHeight = 40.sp
					)
				}
			}

			class Title {

				object L {
					val regular = TextStyle(
						fontWeight = FontWeight.Normal,
						fontSize = 28.sp,
						lineHeight = 34.sp
					)

					val bold = TextStyle(
						fontWeight = FontWeight.Bold,
						fontSize = 28.sp,
						lineHeight = 34.sp
					)
				}

				object M {
					val regular = TextStyle(
						fontWeight = FontWeight.Normal,
						fontSize = 24.sp,
						lineHeight = 28.sp
					)

					val bold = TextStyle(
						fontWeight = FontWeight.Bold,
						fontSize = 22.sp,
						lineHeight = 28.sp
					)
				}

				object S {
					val regular = TextStyle(
						fontWeight = FontWeight.Normal,
						fontSize = 20.sp,
						lineHeight = 24.sp
					)

					val bold = TextStyle(
						fontWeight = FontWeight.Bold,
						fontSize = 20.sp,
						lineHeight = 24.sp
					)
				}

				object XS {
					val regular = TextStyle(
						fontWeight = FontWeight.Normal,
						fontSize = 17.sp,
						lineHeight = 22.sp
					)

					val bold = TextStyle(
						fontWeight = FontWeight.Bold,
						fontSize = 17.sp,
						lineHeight = 22.sp
					)
				}
			}

			/**
			 * Core's Text steps run 17, 15, 13, 11 and 8 sp, with line heights 22, 20, 16, 13 and
			 * 9 sp, the same as LBC's Text.
			 */
			class Text {

				object L {
					val regular = TextStyle(
						fontWeight = FontWeight.Normal,
						fontSize = 17.sp,
						lineHeight = 22.sp
					)

					val bold = TextStyle(
						fontWeight = FontWeight.Bold,
						fontSize = 17.sp,
						lineHeight = 22.sp
					)
				}

				object M {
					val regular = TextStyle(
						fontWeight = FontWeight.Normal,
						fontSize = 15.sp,
						lineHeight = 20.sp
					)

					val bold = TextStyle(
						fontWeight = FontWeight.Bold,
						fontSize = 15.sp,
						lineHeight = 20.sp
					)
				}

				object S {
					val regular = TextStyle(
						fontWeight = FontWeight.Normal,
						fontSize = 13.sp,
						lineHeight = 16.sp
					)

					val bold = TextStyle(
						fontWeight = FontWeight.Bold,
						fontSize = 13.sp,
						lineHeight = 16.sp
					)
				}

				object XS {
					val regular = TextStyle(
						fontWeight = FontWeight.Normal,
						fontSize = 11.sp,
						lineHeight = 13.sp
					)

					val bold = TextStyle(
						fontWeight = FontWeight.Bold,
						fontSize = 11.sp,
						lineHeight = 13.sp
					)
				}

				object XXS {
					val regular = TextStyle(
						fontWeight = FontWeight.Normal,
						fontSize = 8.sp,
						lineHeight = 9.sp
					)

					val bold = TextStyle(
						fontWeight = FontWeight.Bold,
						fontSize = 8.sp,
						lineHeight = 9.sp
					)
				}
			}
		}
	}

	// ------------------------
	// AUTOMOTIVE
	// ------------------------

	class Automotive {

		/**
		 * Automotive holds plain numbers, not TextStyle values, and no FontWeight. A caller builds
		 * something like TextStyle(fontSize = …, lineHeight = …, letterSpacing = …) and adds the
		 * weight implied by the Regular or Bold object it read.
		 */
		class System {

			/**
			 * Display offers only Bold objects. Its L and M steps define no letterSpacing, and its
			 * S step is 44 sp on a 52 sp line, not the 34 sp of Display.S in the other two sets.
			 */
			class Display {

				class L {
					object Bold {
						val fontSize = 96.sp
						val lineHeight = 120.sp
					}
				}

				class M {
					object Bold {
						val fontSize = 56.sp
						val lineHeight = 76.sp
					}
				}

				class S {
					object Bold {
						val fontSize = 44.sp
						val lineHeight = 52.sp
						val letterSpacing = 0.1.sp
					}
				}
			}

			/**
			 * In each Title size, the Regular and Bold objects hold identical values, so they
			 * differ only in the weight the caller applies. Sizes step 36, 32, 28, 24 sp, and each
			 * line height is the size plus 8 sp, e.g. 36 + 8 = 44.
			 */
			class Title {

				class L {
					object Regular {
						val fontSize = 36.sp
						val lineHeight = 44.sp
						val letterSpacing = 0.2.sp
					}

					object Bold {
						val fontSize = 36.sp
						val lineHeight = 44.sp
						val letterSpacing = 0.2.sp
					}
				}

				class M {
					object Regular {
						val fontSize = 32.sp
						val lineHeight = 40.sp
						val letterSpacing = 0.3.sp
					}

					object Bold {
						val fontSize = 32.sp
						val lineHeight = 40.sp
						val letterSpacing = 0.3.sp
					}
				}

				class S {
					object Regular {
						val fontSize = 28.sp
						val lineHeight = 36.sp
						val letterSpacing = 0.3.sp
					}

					object Bold {
						val fontSize = 28.sp
						val lineHeight = 36.sp
						val letterSpacing = 0.3.sp
					}
				}

				/**
				 * Letter spacing widens as the title shrinks: 0.2 sp at L, 0.3 sp at M and S, and
				 * 0.6 sp here at 24 sp.
				 */
				class XS {
					object Regular {
						val fontSize = 24.sp
						val lineHeight = 32.sp
						val letterSpacing = 0.6.sp
					}

					object Bold {
						val fontSize = 24.sp
						val lineHeight = 32.sp
						val letterSpacing = 0.6.sp
					}
				}
			}

			/**
			 * Text spacing is wider than any Title step: 1.1 sp at L and 1.2 sp at every smaller
			 * size. Line heights run 28, 26, 24, 24 and 18 sp for sizes 22, 20, 18, 16 and 13 sp.
			 */
			class Text {

				class L {
					object Regular {
						val fontSize = 22.sp
						val lineHeight = 28.sp
						val letterSpacing = 1.1.sp
					}

					object Bold {
						val fontSize = 22.sp
						val lineHeight = 28.sp
						val letterSpacing = 1.1.sp
					}
				}

				class M {
					object Regular {
						val fontSize = 20.sp
						val lineHeight = 26.sp
						val letterSpacing = 1.2.sp
					}

					object Bold {
						val fontSize = 20.sp
						val lineHeight = 26.sp
						val letterSpacing = 1.2.sp
					}
				}

				class S {
					object Regular {
						val fontSize = 18.sp
						val lineHeight = 24.sp
						val letterSpacing = 1.2.sp
					}

					object Bold {
						val fontSize = 18.sp
						val lineHeight = 24.sp
						val letterSpacing = 1.2.sp
					}
				}

				/**
				 * XS keeps S's 24 sp line height while its font drops to 16 sp, a ratio of 24 / 16
				 * = 1.5 against S's 24 / 18 ≈ 1.33.
				 */
				class XS {
					object Regular {
						val fontSize = 16.sp
						val lineHeight = 24.sp
						val letterSpacing = 1.2.sp
					}

					object Bold {
						val fontSize = 16.sp
						val lineHeight = 24.sp
						val letterSpacing = 1.2.sp
					}
				}

				/**
				 * Automotive XXS is 13 sp, larger than the 8 sp XXS in LBC and Core, so the same
				 * size name does not mean the same size across sets.
				 */
				class XXS {
					object Regular {
						val fontSize = 13.sp
						val lineHeight = 18.sp
						val letterSpacing = 1.2.sp
					}

					object Bold {
						val fontSize = 13.sp
						val lineHeight = 18.sp
						val letterSpacing = 1.2.sp
					}
				}
			}
		}
	}
}
