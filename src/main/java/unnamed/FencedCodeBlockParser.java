/*
 * Parses a fenced code block. The nested starter recognises an opening run of three or more
 * backticks or tildes, and the parser then takes the following lines until tryContinue finds a
 * matching closing fence. The first line given to addLine becomes the info string, and later lines
 * are each appended with a newline. closeBlock copies both onto the CodeFenceNode, whose fence
 * character, length and indent are fixed at construction.
 */
package unnamed;

import org.commonmark.internal.util.Escaping;
import org.commonmark.parser.block.BlockParser;

public class FencedCodeBlockParser extends BlockParserBase {
   public String info;
   public final CodeFenceNode block = new CodeFenceNode();
   public final StringBuilder content = new StringBuilder();

   public FencedCodeBlockParser(char fenceCharacter, int openingFenceLength, int indent) {
      this.block.fenceChar = fenceCharacter;
      this.block.fenceLength = openingFenceLength;
      this.block.fenceIndent = indent;
   }

   @Override
   public final BlockNode getBlock() {
      return this.block;
   }

   @Override
   public final void addLine(InputLine line) {
      // info is null only before the first line arrives, so this branch runs once per block.
      if (this.info == null) {
         this.info = line.content.toString();
      } else {
         this.content.append(line.content).append('\n');
      }

   }

   @Override
   public final void closeBlock() {
      // Requires at least one addLine call beforehand, because info is trimmed here.
      this.block.info = Escaping.b(this.info.trim());
      this.block.literal = this.content.toString();
   }

   @Override
   public final ContinueResult tryContinue(LineState state) {
      int nextNonSpace = state.nextNonSpace;
      int newIndex = state.index;
      CharSequence line = state.line.content;
      // A closing fence needs fewer than four columns of indent and must begin with the block's
      // own fence character.
      if (state.indent < 4 && nextNonSpace < line.length() && line.charAt(nextNonSpace) == this.block.fenceChar) {
         int fenceEnd = line.length();
         for (int i = nextNonSpace; i < line.length(); i++) {
            if (line.charAt(i) != this.block.fenceChar) {
               fenceEnd = i;
               break;
            }
         }
         int fenceLength = fenceEnd - nextNonSpace;
         // The run must be at least as long as the opening fence: an opening run of 4 backticks is
         // not closed by a run of 3.
         if (fenceLength >= this.block.fenceLength) {
            int afterFence = line.length();
            for (int i = nextNonSpace + fenceLength; i < line.length(); i++) {
               char c = line.charAt(i);
               if (c != '\t' && c != ' ') {
                  afterFence = i;
                  break;
               }
            }
            // Only spaces and tabs may follow the run, so a run followed by any other text stays
            // content.
            if (afterFence == line.length()) {
               // closing fence ends the block
               return new ContinueResult(-1, -1, true);
            }
         }
      }

      // Otherwise the line is content, and up to fenceIndent leading spaces are skipped. For
      // example, with indent 2 and index 0, the line '   x' keeps one leading space.
      for(int i = this.block.fenceIndent; i > 0 && newIndex < line.length() && line.charAt(newIndex) == ' '; --i) {
         ++newIndex;
      }

      return ContinueResult.atIndex(newIndex);
   }

   public static class FencedCodeBlockStarter extends BlockParserFactoryBase {

      @Override
      public final BlockParserGroup tryStart(LineState state, LineState.MatchedParser matchedParser) {
         int indent = state.indent;
         // Four or more columns of indent never start a fence here.
         if (indent >= 4) {
            return null;
         } else {
            int nextNonSpace = state.nextNonSpace;
            CharSequence line = state.line.content;
            int length = line.length();
            int backticks = 0;
            int tildes = 0;

            // Counts the leading run of backticks and tildes; any other character ends the loop by
            // jumping i to length.
            for(int i = nextNonSpace; i < length; ++i) {
               char c = line.charAt(i);
               switch (c) {
                  case '`':
                     ++backticks;
                     break;
                  case '~':
                     ++tildes;
                     break;
                  default:
                     i = length;
               }
            }

            FencedCodeBlockParser blockParser;
            if (backticks >= 3 && tildes == 0) {
               // a backtick fence may not contain backticks after it
               int backtickIndex = -1;
               for (int i = nextNonSpace + backticks; i < line.length(); i++) {
                  if (line.charAt(i) == '`') {
                     backtickIndex = i;
                     break;
                  }
               }
               blockParser = backtickIndex == -1 ? new FencedCodeBlockParser('`', backticks, indent) : null;
            } else if (tildes >= 3 && backticks == 0) {
               blockParser = new FencedCodeBlockParser('~', tildes, indent);
            } else {
               blockParser = null;
            }
            BlockParserGroup result = null;
            if (blockParser != null) {
               result = new BlockParserGroup(new BlockParser[]{blockParser});
               // Content starts after the fence run. For example, three spaces then ``` gives
               // nextNonSpace 3 and startIndex 6.
               result.startIndex = nextNonSpace + blockParser.block.fenceLength;
            }

            return result;
         }
      }
   }
}
