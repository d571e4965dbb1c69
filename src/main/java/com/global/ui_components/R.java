package com.global.ui_components;

public final class R {
  public static final class anim {
  }

  public static final class animator {
  }

  public static final class array {
  }

  public static final class attr {
  }

  public static final class bool {
  }

  public static final class color {
  }

  public static final class dimen {
  }

  public static final class drawable {
  }

  public static final class font {
  }

  public static final class id {
  }

  public static final class integer {
  }

  public static final class interpolator {
  }

  public static final class layout {
  }

  public static final class plurals {
  }

  public static final class raw {
  }

  public static final class string {
  }

  public static final class style {
  }

  public static final class styleable {
    public static final int[] customAttrIds = {
        2130968887, 2130969106, 2130969225, 2130969340, 2130969476, 2130969478,
        2130969480
    };

    public static final int[] singleAttrIds = {2130969244};

    public static final int[] pairAttrIds = {2130969978, 2130969979};

    public static final int[] androidAttrIds = {
        16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
        16843107, 16843108, 16843692, 16844165, 2130969425, 2130969435, 2130970174, 2130970230
    };
  }

  public static final class xml {
  }
}
