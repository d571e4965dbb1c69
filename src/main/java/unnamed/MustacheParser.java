package unnamed;

import com.samskivert.mustache.MustacheException;
import com.samskivert.mustache.MustacheParseException;

import java.io.IOException;
import java.io.StringReader;

public class MustacheParser {

    public final StringBuilder buffer = new StringBuilder();
    public final Delimiters delimiters;
    public StringReader reader;
    public TemplateBuilder builder;

    public int line = 1;

    public byte state = 0;

    public final void processChar(char channel) {
        Escaper escaper = Escapers.DEFAULT;

        if (this.state == 0) {
            if (channel == this.delimiters.openFirst) {
                this.state = 1;
                if (this.delimiters.openSecond == '\u0000') {
                    this.processChar('\u0000');
                }
            } else {
                this.buffer.append(channel);
            }
        } else {

            int length;
            if (this.state == 1) {

                if (channel == this.delimiters.openSecond) {
                    this.builder.addText(this.buffer);
                    this.state = 3;

                } else {
                    this.buffer.append(this.delimiters.openFirst);
                    this.state = 0;
                    this.processChar(channel);
                }
            } else {
                String spec;
                String[] parts;
                if (this.state == 2) {
                    if (channel == this.delimiters.closeSecond) {
                        if (this.buffer.charAt(0) == '=') {
                            spec = this.buffer.substring(1, this.buffer.length() - 1);
                            parts = spec.split(" ");

                            if (parts.length != 2) {
                                throw new MustacheException(Delimiters.invalidDelimiter(spec));
                            }

                            length = parts[0].length();

                            if (length == 1) {
                                this.delimiters.openFirst = parts[0].charAt(0);
                                this.delimiters.openSecond = 0;
                            } else if (length == 2) {
                                this.delimiters.openFirst = parts[0].charAt(0);
                                this.delimiters.openSecond = parts[0].charAt(1);
                            } else {
                                throw new MustacheException(Delimiters.invalidDelimiter(spec));
                            }

                            length = parts[1].length();

                            if (length == 1) {
                                this.delimiters.closeFirst = parts[1].charAt(0);
                                this.delimiters.closeSecond = 0;
                            } else if (length == 2) {
                                this.delimiters.closeFirst = parts[1].charAt(0);
                                this.delimiters.closeSecond = parts[1].charAt(1);
                            } else {
                                throw new MustacheException(Delimiters.invalidDelimiter(spec));
                            }

                            this.buffer.setLength(0);
                            this.builder._segs.add(new NoOpSegment());
                        } else {
                            int read;

                            // A triple mustache tag is rewritten as an unescaped "&" tag.
                            if (this.delimiters.openFirst == '{' && this.delimiters.openSecond == '{' && this.delimiters.closeFirst == '}' && this.delimiters.closeSecond == '}' && this.buffer.charAt(0) == this.delimiters.openFirst) {

                                try {
                                    read = this.reader.read();

                                    if (read != '}') {

                                        String next = (read == -1) ? "" : String.valueOf((char) read);
                                        String message = "Invalid triple-mustache tag: {{" + this.buffer + "}}" + next;
                                        int lineNumber = this.line;
                                        throw new MustacheParseException(message, lineNumber);
                                    }

                                } catch (IOException e) {
                                    throw new MustacheException(e);
                                }

                                this.buffer.replace(0, 1, "&");
                            }

                            TemplateBuilder builder = this.builder;
                            int line = this.line;

                            MustacheContext context = builder.context;
                            MustacheContext context2 = builder.context;

                            String tag = this.buffer.toString().trim();

                            String variableName = tag.substring(1).trim();
                            this.buffer.setLength(0);

                            char c = tag.charAt(0);

                            if (c == '!') {
                                builder._segs.add(new NoOpSegment());
                            } else if (c == '#') {
                                TemplateBuilder.validateTag(line, tag);
                                builder = new UnclosedSectionSegment(context2, variableName, line, builder, (byte) 0);
                            } else if (c == '&') {

                                TemplateBuilder.validateTag(line, tag);
                                builder._segs.add(new com.samskivert.mustache.a_2(variableName, line, escaper, SegmentEscapers.raw));

                            } else if (c == '/') {

                                TemplateBuilder.validateTag(line, tag);
                                builder = builder.closeSection(line, variableName);
                            } else if (c != '>') {

                                if (c != '^') {

                                    TemplateBuilder.validateTag(line, tag);
                                    builder._segs.add(new com.samskivert.mustache.a_2(tag, line, escaper, SegmentEscapers.escaped));

                                } else {

                                    TemplateBuilder.validateTag(line, tag);
                                    builder = new UnclosedSectionSegment(context2, variableName, line, builder, (byte) 1);

                                }
                            } else {

                                builder._segs.add(new PartialSegment(context, variableName));

                            }

                            this.builder = builder;
                        }

                        this.state = 0;
                    } else {
                        this.buffer.append(this.delimiters.closeFirst);
                        this.state = 3;

                        this.processChar(channel);
                    }
                } else {
                    if (this.state == 3) {
                        if (channel == this.delimiters.closeFirst) {
                            this.state = 2;
                            if (this.delimiters.closeSecond == '\u0000') {
                                this.processChar('\u0000');
                            }

                        } else {
                            nestedOpen:
                            {
                                if (channel == this.delimiters.openFirst && this.buffer.length() > 0 && this.buffer.charAt(0) != '!') {
                                    this.buffer.insert(0, this.delimiters.openFirst);

                                    if (this.delimiters.openSecond != '\u0000') {
                                        this.buffer.insert(1, this.delimiters.openSecond);
                                    }
                                } else {
                                    break nestedOpen;
                                }

                                this.builder.addText(this.buffer);

                                if (this.delimiters.openSecond == '\u0000') {
                                    this.builder.addText(this.buffer);
                                    this.state = 3;
                                    return;
                                }

                                this.state = 1;
                                return;
                            }

                            this.buffer.append(channel);
                        }
                    }
                }
            }
        }
    }

    public MustacheParser(MustacheContext context) {
        this.builder = new TemplateBuilder(context, true);

        Delimiters source = context.delimiters;
        Delimiters copy = new Delimiters();
        copy.openFirst = source.openFirst;
        copy.openSecond = source.openSecond;
        copy.closeFirst = source.closeFirst;
        copy.closeSecond = source.closeSecond;
        this.delimiters = copy;
    }
}
