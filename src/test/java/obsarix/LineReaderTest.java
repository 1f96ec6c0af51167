/*
 * Checks LineReader against a real Font from the emulator, which is started once for the whole
 * class. One test walks a text with an over-wide word and checks every line's width and that no
 * character is lost. The others cover an explicit '\n' giving an empty line, a trailing newline
 * ending the text, and rewind.
 */
package obsarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Font;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.Headless;

/**
 * The line reader's rules, with the Font of the running MicroEmulator.
 */
public class LineReaderTest {
    private static Font font;

    @BeforeClass
    public static void startEmulator() {
        // The emulator is started before Font.getFont, so the font measured here is the running
        // device's.
        Headless.main(new String[]{"--rms", "memory", "--appclassloader", "system", "obsarix.obsarix_2"});
        font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
    }

    @Test
    public void linesFitTheWidthAndOverWideWordsAreBroken() {
        // The width is exactly "abcdefghij", so the 26-letter word must be broken inside while
        // short words wrap at spaces.
        int width = font.stringWidth("abcdefghij");
        String text = "the quick brown fox jumps over the lazy dog abcdefghijklmnopqrstuvwxyz end";
        LineReader reader = new LineReader(font, text, width);
        StringBuffer joined = new StringBuffer();
        while (reader.hasMoreElements()) {
            String line = reader.nextElement().toString();
            assertTrue(line, font.stringWidth(line) <= width);
            assertTrue(line, line.length() > 0);
            joined.append(line).append(' ');
        }
        // Spaces are stripped on both sides because lines drop the space they wrap at, so only the
        // order and count of the other characters are compared.
        assertEquals(text.replace(" ", ""), joined.toString().replace(" ", ""));
    }

    @Test
    public void newlineBreaksAndEmptyLineStays() {
        // With width 1000 only '\n' breaks. The second '\n' sits right after the first, so
        // nextElement returns substring(5, 5), which is "".
        LineReader reader = new LineReader(font, "Term\n\nShort text", 1000);
        assertEquals("Term", reader.nextElement());
        assertEquals("", reader.nextElement());
        assertEquals("Short text", reader.nextElement());
    }

    @Test
    public void endOfTextAtTrailingNewline() {
        LineReader reader = new LineReader(font, "one\n", 1000);
        assertEquals("one", reader.nextElement());
        assertFalse(reader.hasMoreElements());
        // After "one" the position equals the text length, so the loop does not run and
        // substring(4) gives "".
        assertEquals("", reader.nextElement());
    }

    @Test
    public void rewindStartsAgainFromFirstLine() {
        LineReader reader = new LineReader(font, "first\nsecond", 1000);
        reader.nextElement();
        reader.nextElement();
        reader.rewind();
        assertTrue(reader.hasMoreElements());
        assertEquals("first", reader.nextElement());
    }
}
