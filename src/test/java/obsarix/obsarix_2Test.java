/*
 * Starts the MIDlet fresh in the emulator before each test and waits for its screenVarsSet flag.
 * Tests then drive it with commandAction through the emulator's display access, and with
 * keyPressed invoked by reflection using the canvas's key code for a game action. Assertions read
 * the MIDlet's sectionNumber, line1 to line3 and text fields and its get_ accessors. Screens are
 * compared by identity after polling, since setCurrent is applied later.
 */
package obsarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;

import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts the MIDlet in MicroEmulator, as the host does, before each test and drives it with its
 * own commands and the canvas's keys.
 */
public class obsarix_2Test {
    private obsarix_2 midlet;

    @Before
    public void start() throws Exception {
        Headless.main(new String[]{"--rms", "memory", "--appclassloader", "system", "obsarix.obsarix_2"});
        // The instance the emulator just launched, cast so the tests can reach its fields and
        // accessors.
        this.midlet = (obsarix_2)MIDletBridge.getCurrentMIDlet();
        // Waits for the MIDlet's own thread to take its Display first: a getDisplay racing with it
        // builds a second Display
        for (int i = 0; i < 100 && !this.midlet.screenVarsSet; i++) {
            // The wait is at most 100 rounds of 50 ms, about five seconds. If the flag never sets,
            // start returns anyway.
            Thread.sleep(50);
        }
    }

    private Displayable current() {
        return this.midlet.getDisplay().getCurrent();
    }

    /** Display.setCurrent takes effect asynchronously. */
    private void assertShown(Displayable expected) throws InterruptedException {
        // This polls with the same five-second cap, and then assertSame reports whatever screen is
        // actually shown.
        for (int i = 0; i < 100 && this.current() != expected; i++) {
            Thread.sleep(50);
        }
        assertSame(expected, this.current());
    }

    private void command(Command command, Displayable displayable) {
        // Sends the command through the emulator's display access, the path a real command press
        // takes.
        MIDletBridge.getMIDletAccess(this.midlet).getDisplayAccess().commandAction(command, displayable);
    }

    private void key(int gameAction) throws Exception {
        Method keyPressed = this.midlet.canvas.getClass().getMethod("keyPressed", int.class);
        keyPressed.setAccessible(true);
        // getKeyCode turns the game action into this device's key code, so the canvas maps it back
        // to the same action.
        keyPressed.invoke(this.midlet.canvas, this.midlet.canvas.getKeyCode(gameAction));
    }

    private void choose(int listIndex) {
        List list = this.midlet.get_sectionList();
        // List indexes start at 0 and section numbers at 1, so choose(53) opens section 54.
        list.setSelectedIndex(listIndex, true);
        this.command(List.SELECT_COMMAND, list);
    }

    private void startReading() throws InterruptedException {
        // The start command on the title form shows the canvas at section 1.
        this.command(this.midlet.get_startCommand(), this.midlet.get_TitleForm());
        this.assertShown(this.midlet.canvas);
    }

    @Test
    public void launchShowsTitleForm() throws InterruptedException {
        this.assertShown(this.midlet.get_TitleForm());
    }

    @Test
    public void helpShowsInstructionsAndAboutReturns() throws InterruptedException {
        this.command(this.midlet.get_helpCommand(), this.midlet.get_TitleForm());
        this.assertShown(this.midlet.get_helpForm());
        assertTrue(this.midlet.get_helpStringItem().getText().contains("Instructions:"));
        this.command(this.midlet.get_helpAboutCommand(), this.midlet.get_helpForm());
        this.assertShown(this.midlet.get_TitleForm());
    }

    @Test
    public void exitOnTitleEndsMidlet() {
        this.command(this.midlet.get_titleExitCommand(), this.midlet.get_TitleForm());
        // A null context means the emulator has ended the MIDlet.
        assertNull(MIDletBridge.getMIDletContext(this.midlet));
    }

    @Test
    public void startShowsFirstSectionAndPaintsText() throws Exception {
        this.startReading();
        // In section 1's first page, line1 holds the title, line2 is empty and line3 begins the
        // body.
        assertEquals("All Out", this.midlet.line1);
        assertEquals("", this.midlet.line2);
        assertTrue(this.midlet.line3.startsWith("A team is all out"));
        assertEquals("zero bytes in the section text", -1, this.midlet.text.indexOf('\0'));
        Canvas canvas = this.midlet.canvas;
        // Paints into an off-screen image the size of the canvas, then reads every pixel back.
        Image image = Image.createImage(canvas.getWidth(), canvas.getHeight());
        Method paint = canvas.getClass().getMethod("paint", Graphics.class);
        paint.setAccessible(true);
        paint.invoke(canvas, image.getGraphics());
        int[] pixels = new int[canvas.getWidth() * canvas.getHeight()];
        image.getRGB(pixels, 0, canvas.getWidth(), 0, 0, canvas.getWidth(), canvas.getHeight());
        boolean text = false;
        for (int i = 0; i < pixels.length; i++) {
            // With alpha masked off, any pure black pixel is taken as drawn text.
            text |= (pixels[i] & 0xFFFFFF) == 0;
        }
        assertTrue("no text drawn", text);
    }

    @Test
    public void downPagesThenMovesOnAndStopsAtLastSection() throws Exception {
        this.startReading();
        this.key(Canvas.DOWN);
        // One DOWN pages within section 1: the number stays 1 but the title line is gone.
        assertEquals(1, this.midlet.sectionNumber);
        assertNotEquals("All Out", this.midlet.line1);
        // At most three more DOWNs finish section 1, and then it moves on to section 2.
        for (int i = 0; i < 3 && this.midlet.sectionNumber == 1; i++) {
            this.key(Canvas.DOWN);
        }
        assertEquals(2, this.midlet.sectionNumber);
        assertEquals("All Rounder", this.midlet.line1);
        this.choose(53);
        // From section 54, the last one, four DOWNs never go past it.
        for (int i = 0; i < 4; i++) {
            this.key(Canvas.DOWN);
        }
        assertEquals(54, this.midlet.sectionNumber);
    }

    @Test
    public void rightAndLeftSkipSectionsWithinBounds() throws Exception {
        this.startReading();
        this.key(Canvas.DOWN);
        // RIGHT from partway into section 1 opens section 2 at its title.
        this.key(Canvas.RIGHT);
        assertEquals(2, this.midlet.sectionNumber);
        assertEquals("All Rounder", this.midlet.line1);
        this.key(Canvas.LEFT);
        // The second LEFT finds section 1 already first and stays there.
        this.key(Canvas.LEFT);
        assertEquals(1, this.midlet.sectionNumber);
        assertEquals("All Out", this.midlet.line1);
        this.choose(53);
        // RIGHT on the last section keeps it at 54.
        this.key(Canvas.RIGHT);
        assertEquals(54, this.midlet.sectionNumber);
        assertEquals("Yorker", this.midlet.line1);
    }

    @Test
    public void upShowsPreviousSectionFromItsStart() throws Exception {
        this.startReading();
        this.key(Canvas.RIGHT);
        this.key(Canvas.DOWN);
        // RIGHT then DOWN is partway into section 2. UP returns to section 1 showing its title.
        this.key(Canvas.UP);
        assertEquals(1, this.midlet.sectionNumber);
        assertEquals("All Out", this.midlet.line1);
    }

    @Test
    public void jumpToListOpensEachEntrysSection() throws InterruptedException {
        this.command(this.midlet.get_jumpToMoreCommand(), this.midlet.get_TitleForm());
        List list = this.midlet.get_sectionList();
        this.assertShown(list);
        // The list has one entry for each of the 54 sections.
        assertEquals(54, list.size());
        for (int i = 0; i < list.size(); i++) {
            this.choose(i);
            // Entry i opens section i + 1, whose title line matches the entry's text.
            assertEquals(list.getString(i), this.midlet.line1);
            assertEquals(i + 1, this.midlet.sectionNumber);
        }
    }

    @Test
    public void jumpToOnCanvasResetsAndShowsList() throws Exception {
        this.startReading();
        this.key(Canvas.RIGHT);
        // Jump To from the canvas sets the section back to 1 before the list shows.
        this.command(this.midlet.get_jumpToMoreCommand(), this.midlet.canvas);
        assertEquals(1, this.midlet.sectionNumber);
        this.assertShown(this.midlet.get_sectionList());
    }

    @Test
    public void titleOnCanvasResetsAndStartBeginsAgain() throws Exception {
        this.startReading();
        this.key(Canvas.RIGHT);
        // Leaving for the title resets the position, so starting again shows section 1 rather than
        // section 2.
        this.command(this.midlet.get_titleCommand(), this.midlet.canvas);
        this.assertShown(this.midlet.get_TitleForm());
        this.startReading();
        assertEquals("All Out", this.midlet.line1);
    }

    @Test
    public void exitOnCanvasEndsMidlet() throws InterruptedException {
        this.startReading();
        this.command(this.midlet.get_titleExitCommand(), this.midlet.canvas);
        assertNull(MIDletBridge.getMIDletContext(this.midlet));
    }
}
