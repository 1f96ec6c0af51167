package obsarix;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;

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
        this.midlet = (obsarix_2)MIDletBridge.getCurrentMIDlet();
        // Waits for the MIDlet's own thread to take its Display first: a getDisplay racing with it
        // builds a second Display
        for (int i = 0; i < 100 && !this.midlet.screenVarsSet; i++) {
            Thread.sleep(50);
        }
    }

    private Displayable current() {
        return this.midlet.getDisplay().getCurrent();
    }

    /** Display.setCurrent takes effect asynchronously. */
    private void assertShown(Displayable expected) throws InterruptedException {
        for (int i = 0; i < 100 && this.current() != expected; i++) {
            Thread.sleep(50);
        }
        assertSame(expected, this.current());
    }

    private void command(Command command, Displayable displayable) {
        MIDletBridge.getMIDletAccess(this.midlet).getDisplayAccess().commandAction(command, displayable);
    }

    @Test
    public void launchShowsTitleForm() throws InterruptedException {
        this.assertShown(this.midlet.get_TitleForm());
    }

    @Test
    public void helpShowsInstructionsAndAboutReturns() throws InterruptedException {
        this.command(this.midlet.get_helpCommand1(), this.midlet.get_TitleForm());
        this.assertShown(this.midlet.get_textBox1());
        assertTrue(this.midlet.get_stringItem3().getText().contains("Instructions:"));
        this.command(this.midlet.get_backCommand7(), this.midlet.get_textBox1());
        this.assertShown(this.midlet.get_TitleForm());
    }

    @Test
    public void exitOnTitleEndsMidlet() {
        this.command(this.midlet.get_exitCommand1(), this.midlet.get_TitleForm());
        assertNull(MIDletBridge.getMIDletContext(this.midlet));
    }
}
