package obsarix;

import java.util.Enumeration;

import javax.microedition.lcdui.Font;

/**
 * Lays a text out in lines no wider than a width in a font, one line for each nextElement. A line
 * ends at '\n', or before the word that would pass the width; a word wider than the width is
 * broken inside.
 */
public class LineReader
implements Enumeration {
    private Font font;
    private String text;
    private int width;
    private int position = 0;

    public LineReader(Font font, String text, int width) {
        this.font = font;
        this.text = text;
        this.width = width;
    }

    /**
     * Rewinds the reader to the first line.
     */
    public void rewind() {
        this.position = 0;
    }

    /**
     * False once only whitespace is left, so trailing newlines add no line.
     */
    public boolean hasMoreElements() {
        for (int i = this.position; i < this.text.length(); i++) {
            if (this.text.charAt(i) > ' ') {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the next line, or "" after the last one.
     */
    public Object nextElement() {
        int start = this.position;
        int lastSpace = -1;
        for (int i = start; i < this.text.length(); i++) {
            char c = this.text.charAt(i);
            if (c == '\n') {
                this.position = i + 1;
                return this.text.substring(start, i);
            }
            if (this.font.stringWidth(this.text.substring(start, i + 1)) > this.width) {
                if (c == ' ') {
                    this.position = i + 1;
                    return this.text.substring(start, i);
                }
                if (lastSpace > start) {
                    this.position = lastSpace + 1;
                    return this.text.substring(start, lastSpace);
                }
                // A word wider than the line is broken inside, keeping at least one character
                this.position = Math.max(i, start + 1);
                return this.text.substring(start, this.position);
            }
            if (c == ' ') {
                lastSpace = i;
            }
        }
        this.position = this.text.length();
        return this.text.substring(start);
    }
}
