/*
 * Collects the segments of an open Mustache section until its close tag arrives. closeSection
 * checks that the tag matches the opening name. It wraps the collected segments in a block, or in
 * an inverted block when kind is nonzero, adds it to the parent and returns the parent so that
 * parsing continues there. finish throws a parse error that names the section and the line where
 * it opened.
 */
package unnamed;

import com.samskivert.mustache.MustacheParseException;

public final class UnclosedSectionSegment extends SegmentAccumulator {
    public final byte kind;
    public final String name;
    /**
     * The line where the section opened. It is reported in errors and stored on the built block.
     */
    public final int line;
    // Declares the member variable 'parent'.
    public final SegmentAccumulator parent;
    public UnclosedSectionSegment(TemplateCompiler context, String name, int line, SegmentAccumulator parent, final byte b) {
        super(context, false);
        this.kind = b;
        this.name = name;
        this.line = line;
        this.parent = parent;
    }
    @Override
    public final SegmentAccumulator closeSection(int i, String tag) {
        SegmentAccumulator.requireSameName(i, this.name, tag);
        switch (kind) {
            case 0:
                // super.finish collects the segments, which skips this class's throwing finish.
                parent._segs.add(new BlockSegment(this.compiler, tag, super.finish(), this.line));
                return parent;
            default:
                // Any nonzero kind builds an inverted block.
                parent._segs.add(new InvertedBlockSegment(this.compiler, tag, super.finish(), this.line));
                return parent;
        }
    }

    @Override
    public final TemplateFragment[] finish() {
        switch (kind) {
            case 0:
                throw new MustacheParseException("Section missing close tag '" + this.name + "'", this.line);
            default:
                throw new MustacheParseException("Inverted section missing close tag '" + this.name + "'", this.line);
        }
    }
}
