/*
 * Declares a final SvgElementBase subclass implementing SVG.NotDirectlyRendered whose o() returns
 * the fixed string "pattern"; its eight public fields have no initializers and so start as null.
 */
package com.caverock.androidsvg;

import android.graphics.Matrix;

import unnamed.SvgElementBase;

public final class z extends SvgElementBase implements SVG.NotDirectlyRendered
{
    public Boolean k;
    public Boolean l;
    public Matrix  m;
    public v       n;
    public v       o;
    public v       p;
    public v       q;
    public String  r;

    @Override
    public final String o()
    {
        return "pattern";
    }
}
