package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.commonmark.parser.block.BlockParser;

public class CodeBlockParser extends BlockParserFactoryBase {
    public final SimpleSubclass block;
    private final List<CharSequence> lines;

    public static class CodeBlockParserFactory extends BlockStarterBase {
        @Override
        public final BlockStartResult tryStart(ParsingState state, ParsingState.MatchedBlock matched) {
            if (state.indent >= 4 && !state.blank && !(state.activeBlockParser().getBlock() instanceof ParagraphBlock)) {
                BlockParser[] parsers = {new CodeBlockParser()};
                BlockStartResult result = new BlockStartResult(parsers);
                result.newColumn = state.column + 4;
                return result;
            }
            return null;
        }
    }

    public CodeBlockParser() {
        this.block = new SimpleSubclass();
        this.lines = new ArrayList();
    }

    @Override
    public final BlockNode getBlock() {
        return this.block;
    }

    @Override
    public final void addLine(AnnotatedText annotatedText) {
        this.lines.add(annotatedText.content);
    }

    @Override
    public final void closeBlock() {
        int size;
        int size2 = this.lines.size() - 1;
        // Drop trailing blank lines
        while (true) {
            if (size2 < 0) {
                size = 0;
                break;
            } else if (!isBlank(this.lines.get(size2))) {
                size = size2 + 1;
                break;
            } else {
                size2--;
            }
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < size; i++) {
            sb.append(this.lines.get(i));
            sb.append('\n');
        }
        this.block.literal = sb.toString();
    }

    @Override
    public final BlockContinuation tryContinue(ParsingState state) {
        if (state.indent >= 4) {
            int column = state.column + 4;
            return new BlockContinuation(-1, column, false);
        }
        if (state.blank) {
            return BlockContinuation.atIndex(state.nextNonSpaceIndex);
        }
        return null;
    }

    private static boolean isBlank(CharSequence charSequence) {
        int length = charSequence.length();
        int i = 0;
        while (true) {
            if (i >= length) {
                i = -1;
                break;
            }
            char c = charSequence.charAt(i);
            if (c != ' ' && c != '\t' && c != '\n' && c != '\u000b' && c != '\f' && c != '\r') {
                break;
            }
            i++;
        }
        return i == -1;
    }
}
