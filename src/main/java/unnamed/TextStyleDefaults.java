/*
 * Builds thirty shared Compose text styles once, at class initialization. Each one passes
 * DefaultTypography.baseStyle to TextStyle.a together with the size, weight, font, tracking and
 * line height tokens of the matching index from TypeScaleTokens. The class has only static
 * members, and nothing else varies between the styles.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

public abstract class TextStyleDefaults {
    /**
     * The number in each field name matches the token index it reads, so Style7 uses only the
     * style7 tokens. Each field is assigned exactly once, in the static block.
     */
    public static final TextStyle Style1;
    public static final TextStyle Style2;
    public static final TextStyle Style3;
    public static final TextStyle Style4;
    public static final TextStyle Style5;
    public static final TextStyle Style6;
    public static final TextStyle Style7;
    public static final TextStyle Style8;
    public static final TextStyle Style9;
    public static final TextStyle Style10;
    public static final TextStyle Style11;
    public static final TextStyle Style12;
    public static final TextStyle Style13;
    public static final TextStyle Style14;
    public static final TextStyle Style15;
    public static final TextStyle Style16;
    public static final TextStyle Style17;
    public static final TextStyle Style18;
    public static final TextStyle Style19;
    public static final TextStyle Style20;
    public static final TextStyle Style21;
    public static final TextStyle Style22;
    public static final TextStyle Style23;
    public static final TextStyle Style24;
    public static final TextStyle Style25;
    public static final TextStyle Style26;
    public static final TextStyle Style27;
    public static final TextStyle Style28;
    public static final TextStyle Style29;
    public static final TextStyle Style30;

    static {
        // Read once and passed as the first argument of every call below, so all thirty styles
        // start from this same base.
        TextStyle baseStyle = DefaultTypography.baseStyle;
        // Argument order for each call: base, 0L, size, weight, null, font, tracking, 0, 0, line
        // height, null, null, then 16645977. Only the five styleN tokens change from line to line.
        Style1 = TextStyle.a(baseStyle, 0L, TypeScaleTokens.style1Size, TypeScaleTokens.style1Weight, null, TypeScaleTokens.style1Font, TypeScaleTokens.style1Tracking, 0, 0, TypeScaleTokens.style1LineHeight, null, null, 16645977);
        Style2 = TextStyle.a(baseStyle, 0L, TypeScaleTokens.style2Size, TypeScaleTokens.style2Weight, null, TypeScaleTokens.style2Font, TypeScaleTokens.style2Tracking, 0, 0, TypeScaleTokens.style2LineHeight, null, null, 16645977);
        Style3 = TextStyle.a(baseStyle, 0L, TypeScaleTokens.style3Size, TypeScaleTokens.style3Weight, null, TypeScaleTokens.style3Font, TypeScaleTokens.style3Tracking, 0, 0, TypeScaleTokens.style3LineHeight, null, null, 16645977);
        Style4 = TextStyle.a(baseStyle, 0L, TypeScaleTokens.style4Size, TypeScaleTokens.style4Weight, null, TypeScaleTokens.style4Font, TypeScaleTokens.style4Tracking, 0, 0, TypeScaleTokens.style4LineHeight, null, null, 16645977);
        Style5 = TextStyle.a(baseStyle, 0L, TypeScaleTokens.style5Size, TypeScaleTokens.style5Weight, null, TypeScaleTokens.style5Font, TypeScaleTokens.style5Tracking, 0, 0, TypeScaleTokens.style5LineHeight, null, null, 16645977);
        Style6 = TextStyle.a(baseStyle, 0L, TypeScaleTokens.style6Size, TypeScaleTokens.style6Weight, null, TypeScaleTokens.style6Font, TypeScaleTokens.style6Tracking, 0, 0, TypeScaleTokens.style6LineHeight, null, null, 16645977);
        Style7 = TextStyle.a(baseStyle, 0L, TypeScaleTokens.style7Size, TypeScaleTokens.style7Weight, null, TypeScaleTokens.style7Font, TypeScaleTokens.style7Tracking, 0, 0, TypeScaleTokens.style7LineHeight, null, null, 16645977);
        Style8 = TextStyle.a(baseStyle, 0L, TypeScaleTokens.style8Size, TypeScaleTokens.style8Weight, null, TypeScaleTokens.style8Font, TypeScaleTokens.style8Tracking, 0, 0, TypeScaleTokens.style8LineHeight, null, null, 16645977);
        Style9 = TextStyle.a(baseStyle, 0L, TypeScaleTokens.style9Size, TypeScaleTokens.style9Weight, null, TypeScaleTokens.style9Font, TypeScaleTokens.style9Tracking, 0, 0, TypeScaleTokens.style9LineHeight, null, null, 16645977);
        // Same pattern, with the style10 tokens.
        Style10 = TextStyle.a(baseStyle, 0L, TypeScaleTokens.style10Size, TypeScaleTokens.style10Weight, null, TypeScaleTokens.style10Font, TypeScaleTokens.style10Tracking, 0, 0, TypeScaleTokens.style10LineHeight, null, null, 16645977);
        Style11 = TextStyle.a(baseStyle, 0L, TypeScaleTokens.style11Size, TypeScaleTokens.style11Weight, null, TypeScaleTokens.style11Font, TypeScaleTokens.style11Tracking, 0, 0, TypeScaleTokens.style11LineHeight, null, null, 16645977);
        Style12 = TextStyle.a(baseStyle, 0L, TypeScaleTokens.style12Size, TypeScaleTokens.style12Weight, null, TypeScaleTokens.style12Font, TypeScaleTokens.style12Tracking, 0, 0, TypeScaleTokens.style12LineHeight, null, null, 16645977);
        Style13 = TextStyle.a(baseStyle, 0L, TypeScaleTokens.style13Size, TypeScaleTokens.style13Weight, null, TypeScaleTokens.style13Font, TypeScaleTokens.style13Tracking, 0, 0, TypeScaleTokens.style13LineHeight, null, null, 16645977);
        Style14 = TextStyle.a(baseStyle, 0L, TypeScaleTokens.style14Size, TypeScaleTokens.style14Weight, null, TypeScaleTokens.style14Font, TypeScaleTokens.style14Tracking, 0, 0, TypeScaleTokens.style14LineHeight, null, null, 16645977);
        Style15 = TextStyle.a(baseStyle, 0L, TypeScaleTokens.style15Size, TypeScaleTokens.style15Weight, null, TypeScaleTokens.style15Font, TypeScaleTokens.style15Tracking, 0, 0, TypeScaleTokens.style15LineHeight, null, null, 16645977);
        Style16 = TextStyle.a(baseStyle, 0L, TypeScaleTokens.style16Size, TypeScaleTokens.style16Weight, null, TypeScaleTokens.style16Font, TypeScaleTokens.style16Tracking, 0, 0, TypeScaleTokens.style16LineHeight, null, null, 16645977);
        Style17 = TextStyle.a(baseStyle, 0L, TypeScaleTokens.style17Size, TypeScaleTokens.style17Weight, null, TypeScaleTokens.style17Font, TypeScaleTokens.style17Tracking, 0, 0, TypeScaleTokens.style17LineHeight, null, null, 16645977);
        Style18 = TextStyle.a(baseStyle, 0L, TypeScaleTokens.style18Size, TypeScaleTokens.style18Weight, null, TypeScaleTokens.style18Font, TypeScaleTokens.style18Tracking, 0, 0, TypeScaleTokens.style18LineHeight, null, null, 16645977);
        Style19 = TextStyle.a(baseStyle, 0L, TypeScaleTokens.style19Size, TypeScaleTokens.style19Weight, null, TypeScaleTokens.style19Font, TypeScaleTokens.style19Tracking, 0, 0, TypeScaleTokens.style19LineHeight, null, null, 16645977);
        // Same pattern, with the style20 tokens.
        Style20 = TextStyle.a(baseStyle, 0L, TypeScaleTokens.style20Size, TypeScaleTokens.style20Weight, null, TypeScaleTokens.style20Font, TypeScaleTokens.style20Tracking, 0, 0, TypeScaleTokens.style20LineHeight, null, null, 16645977);
        Style21 = TextStyle.a(baseStyle, 0L, TypeScaleTokens.style21Size, TypeScaleTokens.style21Weight, null, TypeScaleTokens.style21Font, TypeScaleTokens.style21Tracking, 0, 0, TypeScaleTokens.style21LineHeight, null, null, 16645977);
        Style22 = TextStyle.a(baseStyle, 0L, TypeScaleTokens.style22Size, TypeScaleTokens.style22Weight, null, TypeScaleTokens.style22Font, TypeScaleTokens.style22Tracking, 0, 0, TypeScaleTokens.style22LineHeight, null, null, 16645977);
        Style23 = TextStyle.a(baseStyle, 0L, TypeScaleTokens.style23Size, TypeScaleTokens.style23Weight, null, TypeScaleTokens.style23Font, TypeScaleTokens.style23Tracking, 0, 0, TypeScaleTokens.style23LineHeight, null, null, 16645977);
        Style24 = TextStyle.a(baseStyle, 0L, TypeScaleTokens.style24Size, TypeScaleTokens.style24Weight, null, TypeScaleTokens.style24Font, TypeScaleTokens.style24Tracking, 0, 0, TypeScaleTokens.style24LineHeight, null, null, 16645977);
        Style25 = TextStyle.a(baseStyle, 0L, TypeScaleTokens.style25Size, TypeScaleTokens.style25Weight, null, TypeScaleTokens.style25Font, TypeScaleTokens.style25Tracking, 0, 0, TypeScaleTokens.style25LineHeight, null, null, 16645977);
        Style26 = TextStyle.a(baseStyle, 0L, TypeScaleTokens.style26Size, TypeScaleTokens.style26Weight, null, TypeScaleTokens.style26Font, TypeScaleTokens.style26Tracking, 0, 0, TypeScaleTokens.style26LineHeight, null, null, 16645977);
        Style27 = TextStyle.a(baseStyle, 0L, TypeScaleTokens.style27Size, TypeScaleTokens.style27Weight, null, TypeScaleTokens.style27Font, TypeScaleTokens.style27Tracking, 0, 0, TypeScaleTokens.style27LineHeight, null, null, 16645977);
        Style28 = TextStyle.a(baseStyle, 0L, TypeScaleTokens.style28Size, TypeScaleTokens.style28Weight, null, TypeScaleTokens.style28Font, TypeScaleTokens.style28Tracking, 0, 0, TypeScaleTokens.style28LineHeight, null, null, 16645977);
        Style29 = TextStyle.a(baseStyle, 0L, TypeScaleTokens.style29Size, TypeScaleTokens.style29Weight, null, TypeScaleTokens.style29Font, TypeScaleTokens.style29Tracking, 0, 0, TypeScaleTokens.style29LineHeight, null, null, 16645977);
        // Adding a Style31 needs a field above, a matching line here and style31 tokens, because a
        // static final field must be assigned in this block.
        Style30 = TextStyle.a(baseStyle, 0L, TypeScaleTokens.style30Size, TypeScaleTokens.style30Weight, null, TypeScaleTokens.style30Font, TypeScaleTokens.style30Tracking, 0, 0, TypeScaleTokens.style30LineHeight, null, null, 16645977);
    }
}
