/*
 * Keeps a flag for whether the next write starts a line. Every append writes the two-space prefix
 * first when the flag is set, then resets the flag from whether the written text ends in a
 * newline. The prefix is thus written lazily, and output ending in a newline has no trailing
 * spaces.
 */
package unnamed;

import java.io.IOException;

/** Appendable that prefixes every line written to the delegate with two spaces. */
public final class IndentingAppendable implements Appendable {
   public boolean atLineStart;
   public final Appendable delegate;

   public IndentingAppendable(Appendable delegate) {
      super();
      this.delegate = delegate;
      this.atLineStart = true;
   }

   @Override
   public final Appendable append(char c) throws IOException {
      if (this.atLineStart) {
         this.atLineStart = false;
         this.delegate.append("  ");
      }

      boolean endsLine;
      if (c == '\n') {
         endsLine = true;
      } else {
         endsLine = false;
      }

      // A '\n' only sets the flag, so the prefix for the next line is written by the next append,
      // if any.
      this.atLineStart = endsLine;
      this.delegate.append(c);
      return this;
   }

   @Override
   public final Appendable append(CharSequence sequence) throws IOException {
      CharSequence text = sequence;
      if (sequence == null) {
         // A null sequence becomes empty; at a line start it still writes the prefix and clears
         // the flag, because the three-argument append runs with range 0 to 0.
         text = "";
      }

      this.append(text, 0, text.length());
      return this;
   }

   @Override
   public final Appendable append(CharSequence sequence, int start, int end) throws IOException {
      CharSequence text = sequence;
      if (sequence == null) {
         text = "";
      }

      if (this.atLineStart) {
         this.atLineStart = false;
         this.delegate.append("  ");
      }

      boolean endsLine;
      if (text.length() > 0 && text.charAt(end - 1) == '\n') {
         endsLine = true;
      } else {
         endsLine = false;
      }

      this.atLineStart = endsLine;
      this.delegate.append(text, start, end);
      return this;
   }
}
