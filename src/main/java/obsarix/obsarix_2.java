/*
 * Shows a title form and a glossary read from numbered text resources, one entry at a time on a
 * custom canvas, six wrapped lines per page. startApp starts a thread whose run method shows the
 * title form and sizes the text layout to the canvas. After that, the Start command, the section
 * list or a direction key calls LoadSection. LoadSection reads a resource named
 * section-subsection.sys through loadFile, wraps its text with a LineReader, fills line1 to line6
 * and shows the canvas. The canvas paints those fields, and its key handler either pages through
 * them or moves sectionNumber within 1 to sectionCount and reloads. Every screen shares the public
 * fields for font, text position, current section and visible lines, so each handler depends on
 * what the previous step left in them.
 */
package obsarix;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;
import javax.microedition.midlet.MIDlet;

/**
 * Acts as its own CommandListener for the title, help, jump and section-list screens, and as the
 * Runnable started by startApp. The reading canvas gets a separate listener, attached by
 * LoadSection.
 */
public class obsarix_2
extends MIDlet
implements CommandListener, Runnable {
    private Form titleForm;
    private Command titleExitCommand;
    private Command startCommand;
    private Command helpCommand;
    private Command jumpToCommand;
    private Command backCommand1;
    private Command backCommand2;
    private Command backCommand3;
    private Command titleCommand;
    private Command exitAppCommand;
    private Command readCommand;
    private Command readBackCommand;
    private Command screenCommand;
    private Command okCommand;
    private Command okBackCommand;
    private StringItem introItem;
    private Form helpForm;
    private StringItem helpStringItem;
    private Command helpBackCommand;
    private Command exitCommand;
    private Command backCommand6;
    private Command backItemCommand;
    private Command aboutCommandA;
    private Command helpAboutCommand;
    private Command aboutCommand;
    private Command aboutOkCommand;
    private Command commandOkCommand;
    private Command indexCommand;
    private Command commandCommand2;
    private Form jumpForm;
    private StringItem jumpStringItem;
    private Command jumpOkCommand;
    private Command itemCommand6;
    private Command jumpTitleCommand;
    private Command itemCommand8;
    private Command jumpToMoreCommand;
    private ImageItem introImageItem;
    private ImageItem titleImageItem;
    private Image titleImage;
    private List sectionList;
    private Image logoImage;
    /**
     * One-based number of the section on screen. The key handler keeps it between 1 and
     * sectionCount, and it forms the first number of each resource name the handler loads.
     */
    public int sectionNumber = 1;
    /**
     * Second number of the resource name. Within this class it is only ever assigned 1, so the
     * names loaded have the form N-1.sys.
     */
    public int subSectionNumber = 1;
    /**
     * Must equal the number of entries built in get_sectionList and the number of N-1.sys
     * resources. RIGHT and DOWN stop moving forward once sectionNumber reaches it.
     */
    public int sectionCount = 54;
    /**
     * Painted behind the text only while it is non-null. setScreenVars sets it to null in each
     * size branch that matches.
     */
    public Image backgroundImage = null;
    /**
     * Collects the text of the resource being loaded. LoadSection gives it a fresh buffer before
     * each load, loadFile appends the decoded bytes, and LoadSection then copies the result into
     * text.
     */
    public StringBuffer textBuffer = new StringBuffer();
    public String text = "";
    /**
     * Wrap width in pixels handed to each new LineReader. The value 140 holds only until
     * setScreenVars derives it from the canvas width.
     */
    public int textWidth = 140;
    /**
     * Left edge, in pixels, of both the logo and the text lines.
     */
    public int textX = 20;
    public Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
    /**
     * Built over the empty text so that paint and keyPressed have a reader to query before any
     * section has been loaded.
     */
    public LineReader lineReader = new LineReader(this.font, this.text, this.textWidth);
    /**
     * Running y coordinate that paint advances while it lays out the logo, the lines and the hint.
     * paint and LoadSection put it back to 5 as the starting point.
     */
    public int textY = 5;
    /**
     * Reading screen. paint and keyPressed read and change the enclosing MIDlet's fields, so
     * LoadSection must fill lineReader and line1 to line6 for the current section before the
     * canvas is made current.
     */
    public Canvas canvas = new Canvas(){

        public final void paint(Graphics g) {
            // Draw into the off-screen buffer when the device does not double buffer
            Graphics gr = obsarix_2.this.backBuffer == null ? g : obsarix_2.this.backBuffer.getGraphics();
            // Clearing the whole canvas to white first keeps the previous page's text from showing
            // through when fewer or shorter lines are drawn.
            gr.setColor(0xFFFFFF);
            gr.fillRect(0, 0, this.getWidth(), this.getHeight());
            if (obsarix_2.this.backgroundImage != null) {
                gr.drawImage(obsarix_2.this.backgroundImage, 0, 0, Graphics.TOP | Graphics.LEFT);
            }
            // Text is drawn in black with the shared font. setScreenVars may have replaced that
            // font to suit the screen size.
            gr.setColor(0);
            gr.setFont(obsarix_2.this.font);
            try {
                // If the logo cannot be loaded, get_logoImage returns null and drawImage throws. The
                // catch below then skips the rest of this paint.
                gr.drawImage(obsarix_2.this.get_logoImage(), obsarix_2.this.textX, obsarix_2.this.textY, Graphics.TOP | Graphics.LEFT);
                // The logo occupies 31 pixels of height, so with textY at 5 the first text line
                // starts at y = 36.
                obsarix_2.this.textY+=31;
                gr.drawString(obsarix_2.this.line1, obsarix_2.this.textX, obsarix_2.this.textY, Graphics.TOP | Graphics.LEFT);
                // Each line moves textY down by one font height. With a 16-pixel font the six
                // lines sit at 36, 52, 68, 84, 100 and 116, leaving textY at 132.
                obsarix_2.this.textY+=obsarix_2.this.font.getHeight();
                gr.drawString(obsarix_2.this.line2, obsarix_2.this.textX, obsarix_2.this.textY, Graphics.TOP | Graphics.LEFT);
                obsarix_2.this.textY+=obsarix_2.this.font.getHeight();
                gr.drawString(obsarix_2.this.line3, obsarix_2.this.textX, obsarix_2.this.textY, Graphics.TOP | Graphics.LEFT);
                obsarix_2.this.textY+=obsarix_2.this.font.getHeight();
                gr.drawString(obsarix_2.this.line4, obsarix_2.this.textX, obsarix_2.this.textY, Graphics.TOP | Graphics.LEFT);
                obsarix_2.this.textY+=obsarix_2.this.font.getHeight();
                gr.drawString(obsarix_2.this.line5, obsarix_2.this.textX, obsarix_2.this.textY, Graphics.TOP | Graphics.LEFT);
                obsarix_2.this.textY+=obsarix_2.this.font.getHeight();
                gr.drawString(obsarix_2.this.line6, obsarix_2.this.textX, obsarix_2.this.textY, Graphics.TOP | Graphics.LEFT);
                obsarix_2.this.textY+=obsarix_2.this.font.getHeight();
                // The red hint appears only while the reader still holds lines beyond the six on
                // screen. This matches the case in which DOWN pages within the section rather than
                // moving to the next one.
                if (obsarix_2.this.lineReader.hasMoreElements()) {
                    gr.setColor(0xAA2222);
                    gr.drawString("...(press down to continue)", obsarix_2.this.textX, obsarix_2.this.textY, Graphics.TOP | Graphics.LEFT);
                    obsarix_2.this.textY+=obsarix_2.this.font.getHeight();
                    gr.setColor(0);
                }
                // Below the text, a green band is filled one blank line lower. With textY at 132
                // and a 16-pixel font, the band starts at 148. The rectangle's height is the full
                // canvas height, so it runs past the bottom edge and is clipped there.
                if (obsarix_2.this.textY < this.getHeight()) {
                    try {
                        gr.setColor(0x22AA22);
                        obsarix_2.this.textY+=obsarix_2.this.font.getHeight();
                        gr.fillRect(0, obsarix_2.this.textY, this.getWidth(), this.getHeight());
                    }
                    catch (Exception e) {
                    }
                }
                // Reset so that the next paint lays out again from the top instead of continuing
                // below this frame.
                obsarix_2.this.textY = 5;
            }
            catch (Exception exception) {
            }
            // When a back buffer exists, everything above was drawn off screen, and it is copied
            // to the real Graphics in a single drawImage.
            if (obsarix_2.this.backBuffer != null) {
                g.drawImage(obsarix_2.this.backBuffer, 0, 0, Graphics.TOP | Graphics.LEFT);
            }
        }

        // Maps the key to a game action, so devices whose arrow keys use different key codes
        // behave alike.
        public final void keyPressed(int keyCode) {
            // Keys other than the four directions do nothing.
            switch (this.getGameAction(keyCode)) {
                // DOWN pages within the section first: six further lines from the reader replace
                // the visible ones and itemIndex counts the page. When the reader has nothing
                // left, it moves to the first page of the next section. On the last section it
                // changes nothing but still repaints.
                case Canvas.DOWN: {
                    try {
                        if (obsarix_2.this.lineReader.hasMoreElements()) {
                            obsarix_2.this.line1 = obsarix_2.this.lineReader.nextElement().toString().trim();
                            obsarix_2.this.line2 = obsarix_2.this.lineReader.nextElement().toString().trim();
                            obsarix_2.this.line3 = obsarix_2.this.lineReader.nextElement().toString().trim();
                            obsarix_2.this.line4 = obsarix_2.this.lineReader.nextElement().toString().trim();
                            obsarix_2.this.line5 = obsarix_2.this.lineReader.nextElement().toString().trim();
                            obsarix_2.this.line6 = obsarix_2.this.lineReader.nextElement().toString().trim();
                            obsarix_2.this.itemIndex++;
                        } else if (obsarix_2.this.sectionNumber < obsarix_2.this.sectionCount) {
                            obsarix_2.this.sectionNumber++;
                            obsarix_2.this.itemIndex = 1;
                            // LoadSection also fills the lines and requests a repaint, so the
                            // repaint after the try block asks for the same frame again.
                            obsarix_2.this.LoadSection(obsarix_2.this.sectionNumber + "-" + obsarix_2.this.subSectionNumber + ".sys");
                        }
                    }
                    catch (Exception e) {
                        // A failure while taking lines is printed. Lines assigned before the
                        // failure keep their new values, and the rest keep the old ones.
                        System.out.println(e.toString());
                    }
                    obsarix_2.this.canvas.repaint();
                    break;
                }
                // RIGHT skips the rest of the current section and opens the next one at its first
                // page. On the last section it returns straight away, so nothing is reloaded or
                // repainted.
                case Canvas.RIGHT: {
                    obsarix_2.this.itemIndex = 1;
                    if (obsarix_2.this.sectionNumber < obsarix_2.this.sectionCount) {
                        obsarix_2.this.sectionNumber++;
                        obsarix_2.this.subSectionNumber = 1;
                        obsarix_2.this.LoadSection(obsarix_2.this.sectionNumber + "-" + obsarix_2.this.subSectionNumber + ".sys");
                        break;
                    }
                    return;
                }
                // Up calls rewind() on the current reader before loading the previous section. On
                // section 1 it reloads section 1, so the text starts again from its first lines.
                case Canvas.UP: {
                    obsarix_2.this.lineReader.rewind();
                    if (obsarix_2.this.sectionNumber > 1) {
                        obsarix_2.this.sectionNumber--;
                    }
                    obsarix_2.this.LoadSection(obsarix_2.this.sectionNumber + "-" + obsarix_2.this.subSectionNumber + ".sys");
                    break;
                }
                // LEFT opens the previous section at its first page. On section 1 it reloads
                // section 1, so the text starts again from the top.
                case Canvas.LEFT: {
                    obsarix_2.this.itemIndex = 1;
                    if (obsarix_2.this.sectionNumber > 1) {
                        obsarix_2.this.sectionNumber--;
                    }
                    obsarix_2.this.subSectionNumber = 1;
                    obsarix_2.this.LoadSection(obsarix_2.this.sectionNumber + "-" + obsarix_2.this.subSectionNumber + ".sys");
                    break;
                }
            }
        }
    };
    public Image backBuffer;

    /**
     * The back buffer is sized from the canvas dimensions at construction time. It is created only
     * when the device does not double buffer the canvas, and paint then draws through it.
     */
    public obsarix_2() {
        if (!this.canvas.isDoubleBuffered()) {
            this.backBuffer = Image.createImage(this.canvas.getWidth(), this.canvas.getHeight());
        }
    }

    /**
     * Runs on the thread that startApp starts. It shows the title form and then fixes the layout
     * values from the canvas size through setScreenVars. MIDP may call startApp again after
     * pauseApp, and each such call starts a new thread that shows the title form again.
     */
    public void run() {
        this.getDisplay().setCurrent(this.get_TitleForm());
        this.canvas.repaint();
        this.setScreenVars();
        try {
            Thread.sleep(30L);
        }
        catch (InterruptedException e) {
        }
    }

    /**
     * Display.getDisplay returns the one Display that belongs to this MIDlet, so it is looked up
     * on each call rather than stored.
     */
    public Display getDisplay() {
        return Display.getDisplay(this);
    }

    /**
     * Clears the current screen, runs destroyApp (which has an empty body here) and then tells the
     * platform that the MIDlet has ended. notifyDestroyed comes last because the MIDlet is treated
     * as finished once it is called.
     */
    public void exitMIDlet() {
        this.getDisplay().setCurrent(null);
        this.destroyApp(true);
        this.notifyDestroyed();
    }

    /**
     * Handles the help form, title form, jump form and section list; the reading canvas uses the
     * listener set in LoadSection instead. Commands are matched by object identity against the
     * lazily created fields, so the command must be the very instance its getter returned.
     */
    public void commandAction(Command command, Displayable displayable) {
        if (displayable == this.helpForm) {
            // The help form's only command is labelled About, and it returns to the title form.
            if (command == this.helpAboutCommand) {
                this.getDisplay().setCurrent(this.get_TitleForm());
            }
        } else if (displayable == this.titleForm) {
            if (command == this.helpCommand) {
                this.getDisplay().setCurrent(this.get_helpForm());
            } else if (command == this.startCommand) {
                // Loads the current section. This is 1-1.sys at first, and again after the
                // canvas's Title command has reset the counters.
                this.LoadSection(this.sectionNumber + "-" + this.subSectionNumber + ".sys");
            } else if (command == this.titleExitCommand) {
                this.exitMIDlet();
            } else if (command == this.jumpToMoreCommand) {
                // The section list is built on first use. Choosing an entry comes back to this
                // method as SELECT_COMMAND.
                this.getDisplay().setCurrent(this.get_sectionList());
            }
        } else if (displayable == this.jumpForm) {
            // From the jump form, Title goes back to the title form.
            if (command == this.jumpTitleCommand) {
                this.getDisplay().setCurrent(this.get_TitleForm());
            } else if (command == this.jumpOkCommand) {
            }
        } else if (displayable == this.sectionList && command == List.SELECT_COMMAND) {
            // Each case loads (index + 1)-1.sys and then sets sectionNumber to index + 1. For
            // example, entry 2, Appeal, loads 3-1.sys and sets sectionNumber to 3. LoadSection
            // takes the file name as given and does not read sectionNumber, so assigning it after
            // the load still leaves the key handler stepping from the right section.
            // subSectionNumber and itemIndex are left unchanged here.
            switch (this.get_sectionList().getSelectedIndex()) {
                case 0: {
                    this.LoadSection("1-1.sys");
                    this.sectionNumber = 1;
                    break;
                }
                case 1: {
                    this.LoadSection("2-1.sys");
                    this.sectionNumber = 2;
                    break;
                }
                case 2: {
                    this.LoadSection("3-1.sys");
                    this.sectionNumber = 3;
                    break;
                }
                case 3: {
                    this.LoadSection("4-1.sys");
                    this.sectionNumber = 4;
                    break;
                }
                case 4: {
                    this.LoadSection("5-1.sys");
                    this.sectionNumber = 5;
                    break;
                }
                case 5: {
                    this.LoadSection("6-1.sys");
                    this.sectionNumber = 6;
                    break;
                }
                case 6: {
                    this.LoadSection("7-1.sys");
                    this.sectionNumber = 7;
                    break;
                }
                case 7: {
                    this.LoadSection("8-1.sys");
                    this.sectionNumber = 8;
                    break;
                }
                case 8: {
                    this.LoadSection("9-1.sys");
                    this.sectionNumber = 9;
                    break;
                }
                case 9: {
                    this.LoadSection("10-1.sys");
                    this.sectionNumber = 10;
                    break;
                }
                case 10: {
                    this.LoadSection("11-1.sys");
                    this.sectionNumber = 11;
                    break;
                }
                case 11: {
                    this.LoadSection("12-1.sys");
                    this.sectionNumber = 12;
                    break;
                }
                case 12: {
                    this.LoadSection("13-1.sys");
                    this.sectionNumber = 13;
                    break;
                }
                case 13: {
                    this.LoadSection("14-1.sys");
                    this.sectionNumber = 14;
                    break;
                }
                case 14: {
                    this.LoadSection("15-1.sys");
                    this.sectionNumber = 15;
                    break;
                }
                case 15: {
                    this.LoadSection("16-1.sys");
                    this.sectionNumber = 16;
                    break;
                }
                case 16: {
                    this.LoadSection("17-1.sys");
                    this.sectionNumber = 17;
                    break;
                }
                case 17: {
                    this.LoadSection("18-1.sys");
                    this.sectionNumber = 18;
                    break;
                }
                case 18: {
                    this.LoadSection("19-1.sys");
                    this.sectionNumber = 19;
                    break;
                }
                case 19: {
                    this.LoadSection("20-1.sys");
                    this.sectionNumber = 20;
                    break;
                }
                case 20: {
                    this.LoadSection("21-1.sys");
                    this.sectionNumber = 21;
                    break;
                }
                case 21: {
                    this.LoadSection("22-1.sys");
                    this.sectionNumber = 22;
                    break;
                }
                case 22: {
                    this.LoadSection("23-1.sys");
                    this.sectionNumber = 23;
                    break;
                }
                case 23: {
                    this.LoadSection("24-1.sys");
                    this.sectionNumber = 24;
                    break;
                }
                case 24: {
                    this.LoadSection("25-1.sys");
                    this.sectionNumber = 25;
                    break;
                }
                case 25: {
                    this.LoadSection("26-1.sys");
                    this.sectionNumber = 26;
                    break;
                }
                case 26: {
                    this.LoadSection("27-1.sys");
                    this.sectionNumber = 27;
                    break;
                }
                case 27: {
                    this.LoadSection("28-1.sys");
                    this.sectionNumber = 28;
                    break;
                }
                case 28: {
                    this.LoadSection("29-1.sys");
                    this.sectionNumber = 29;
                    break;
                }
                case 29: {
                    this.LoadSection("30-1.sys");
                    this.sectionNumber = 30;
                    break;
                }
                case 30: {
                    this.LoadSection("31-1.sys");
                    this.sectionNumber = 31;
                    break;
                }
                case 31: {
                    this.LoadSection("32-1.sys");
                    this.sectionNumber = 32;
                    break;
                }
                case 32: {
                    this.LoadSection("33-1.sys");
                    this.sectionNumber = 33;
                    break;
                }
                case 33: {
                    this.LoadSection("34-1.sys");
                    this.sectionNumber = 34;
                    break;
                }
                case 34: {
                    this.LoadSection("35-1.sys");
                    this.sectionNumber = 35;
                    break;
                }
                case 35: {
                    this.LoadSection("36-1.sys");
                    this.sectionNumber = 36;
                    break;
                }
                case 36: {
                    this.LoadSection("37-1.sys");
                    this.sectionNumber = 37;
                    break;
                }
                case 37: {
                    this.LoadSection("38-1.sys");
                    this.sectionNumber = 38;
                    break;
                }
                case 38: {
                    this.LoadSection("39-1.sys");
                    this.sectionNumber = 39;
                    break;
                }
                case 39: {
                    this.LoadSection("40-1.sys");
                    this.sectionNumber = 40;
                    break;
                }
                case 40: {
                    this.LoadSection("41-1.sys");
                    this.sectionNumber = 41;
                    break;
                }
                case 41: {
                    this.LoadSection("42-1.sys");
                    this.sectionNumber = 42;
                    break;
                }
                case 42: {
                    this.LoadSection("43-1.sys");
                    this.sectionNumber = 43;
                    break;
                }
                case 43: {
                    this.LoadSection("44-1.sys");
                    this.sectionNumber = 44;
                    break;
                }
                case 44: {
                    this.LoadSection("45-1.sys");
                    this.sectionNumber = 45;
                    break;
                }
                case 45: {
                    this.LoadSection("46-1.sys");
                    this.sectionNumber = 46;
                    break;
                }
                case 46: {
                    this.LoadSection("47-1.sys");
                    this.sectionNumber = 47;
                    break;
                }
                case 47: {
                    this.LoadSection("48-1.sys");
                    this.sectionNumber = 48;
                    break;
                }
                case 48: {
                    this.LoadSection("49-1.sys");
                    this.sectionNumber = 49;
                    break;
                }
                case 49: {
                    this.LoadSection("50-1.sys");
                    this.sectionNumber = 50;
                    break;
                }
                case 50: {
                    this.LoadSection("51-1.sys");
                    this.sectionNumber = 51;
                    break;
                }
                case 51: {
                    this.LoadSection("52-1.sys");
                    this.sectionNumber = 52;
                    break;
                }
                case 52: {
                    this.LoadSection("53-1.sys");
                    this.sectionNumber = 53;
                    break;
                }
                // Entry 53, Yorker, is the last one, and its section number 54 equals
                // sectionCount.
                case 53: {
                    this.LoadSection("54-1.sys");
                    this.sectionNumber = 54;
                }
            }
        }
    }

    public void JumpTo() {
    }

    /**
     * Shows the help form, building it on first use. Its About command is handled in
     * commandAction.
     */
    public void ShowHelp() {
        Display.getDisplay(this).setCurrent(this.get_helpForm());
    }

    /**
     * Loads one section resource and rebuilds the line reader. It then attaches the reading
     * commands and listener to the canvas, shows the canvas and fills the first six lines. An
     * exception outside the inner try ends the method quietly, and whatever screen was current
     * stays current.
     */
    public void LoadSection(String sectionpath) {
        try {
            // The old buffer is dropped before gc so its memory can be reclaimed before the next
            // resource is read, which matters on small device heaps.
            this.textBuffer = null;
            System.gc();
            this.textBuffer = new StringBuffer();
            // loadFile appends the resource text to textBuffer, which the next line copies out. If
            // the resource is missing, loadFile returns null and the String constructor throws
            // NullPointerException. The outer catch then skips the rest, so text, lineReader and
            // the visible lines keep their previous values.
            new String(this.loadFile(sectionpath));
            this.text = this.textBuffer.toString();
            this.textY = 5;
            // The reader wraps text at textWidth using font, so both should already hold their
            // screen-sized values for the lines to fit.
            this.lineReader = new LineReader(this.font, this.text, this.textWidth);
            // setScreenVars runs here only when run has not called it yet.
            this.checkRes();
            // In MIDP, adding a command that is already on a Displayable has no effect, so
            // repeating these calls on every load does not duplicate menu entries.
            this.canvas.addCommand(this.get_jumpToMoreCommand());
            this.canvas.addCommand(this.get_titleCommand());
            this.canvas.addCommand(this.get_titleExitCommand());
            // setCommandListener replaces any earlier listener, so only the newest one serves the
            // canvas. Every command here sets itemIndex back to 1, and Title and Jump To also
            // return the section counters to 1.
            this.canvas.setCommandListener(new CommandListener(){

                public final void commandAction(Command c, Displayable s) {
                    // This Exit command object is also on the title form, where the MIDlet's own
                    // commandAction handles it.
                    if (c == obsarix_2.this.titleExitCommand) {
                        obsarix_2.this.destroyApp(true);
                        obsarix_2.this.notifyDestroyed();
                        obsarix_2.this.itemIndex = 1;
                    }
                    if (c == obsarix_2.this.titleCommand) {
                        obsarix_2.this.sectionNumber = 1;
                        obsarix_2.this.subSectionNumber = 1;
                        obsarix_2.this.itemIndex = 1;
                        obsarix_2.this.goToTitle();
                    }
                    if (c == obsarix_2.this.jumpToMoreCommand) {
                        // The counters are reset here, and the list choice then sets sectionNumber
                        // to the chosen section.
                        obsarix_2.this.sectionNumber = 1;
                        obsarix_2.this.subSectionNumber = 1;
                        obsarix_2.this.itemIndex = 1;
                        obsarix_2.this.getDisplay().setCurrent(obsarix_2.this.get_sectionList());
                    }
                }
            });
            Display.getDisplay(this).setCurrent(this.canvas);
            this.lineReader.rewind();
            try {
                // Only the first line is guarded by hasMoreElements; the next five are taken
                // without a check. If any of these calls throws, the exception is printed and the
                // lines not yet reached keep their earlier values.
                if (this.lineReader.hasMoreElements()) {
                    this.line1 = this.lineReader.nextElement().toString().trim();
                }
                this.line2 = this.lineReader.nextElement().toString().trim();
                this.line3 = this.lineReader.nextElement().toString().trim();
                this.line4 = this.lineReader.nextElement().toString().trim();
                this.line5 = this.lineReader.nextElement().toString().trim();
                this.line6 = this.lineReader.nextElement().toString().trim();
            }
            catch (Exception ex) {
                System.out.println(ex.toString());
            }
            this.canvas.repaint();
        }
        catch (Exception exception) {
        }
    }

    /**
     * Reads a resource into a byte array whose size is found by a first pass over the stream, and
     * appends the decoded text to textBuffer as a side effect. The name is resolved against this
     * class, so a name without a leading slash is looked up inside the class's package. It returns
     * null, without appending anything, when the resource is missing or an IOException occurs.
     */
    public final byte[] loadFile(String fileName) {
        long fileSize;
        Class pointer = this.getClass();
        InputStream file = pointer.getResourceAsStream(fileName);
        if (file == null) {
            return null;
        }
        // Skipping through the resource gives its size; it is then reopened to be read
        try {
            // skip may skip fewer bytes than asked, so it is repeated until it skips none. It stops
            // at 100000 bytes, so a longer resource is read only up to that length. The stream
            // cannot be rewound, which is why the resource is opened a second time below.
            fileSize = 0;
            long skipped;
            // Worked example for a 2500-byte resource: the first skip asks for 100000 bytes and
            // may return 2500, the next one returns 0, so the loop ends with fileSize at 2500.
            while (fileSize < 100000L && (skipped = file.skip(100000L - fileSize)) > 0) {
                fileSize += skipped;
            }
            file.close();
        }
        catch (IOException e) {
            return null;
        }
        // Collecting garbage here makes room before the array for the whole resource is allocated.
        System.gc();
        InputStream is = pointer.getResourceAsStream(fileName);
        // The array holds exactly fileSize bytes. An empty resource gives a zero-length array and
        // appends an empty string.
        byte[] temp = new byte[(int)fileSize];
        long r = 0;
        try {
            long n;
            // A read may return fewer bytes than asked, so reading goes on until temp is full or
            // the stream ends. Only the bytes read go into the text.
            while (r < fileSize && (n = is.read(temp, (int)r, (int)(fileSize - r))) > 0) {
                r += n;
            }
            // A short read prints an empty line, and the shorter text is still used.
            if (r != fileSize) {
                System.out.println();
            }
            is.close();
        }
        catch (IOException e) {
            return null;
        }
        // new String with a byte range decodes using the platform's default character encoding,
        // and only the r bytes actually read are decoded.
        this.textBuffer.append(new String(temp, 0, (int)r));
        System.gc();
        // The returned array keeps its full length even when fewer bytes arrived, and the unread
        // tail stays zero.
        return temp;
    }

    /**
     * Set by setScreenVars so that checkRes works out the layout only once.
     */
    public boolean screenVarsSet = false;

    public void checkRes() {
        if (!this.screenVarsSet) {
            this.setScreenVars();
        }
    }

    /**
     * Chooses the text origin, wrap width and font from the canvas size. The branches are tested
     * in order and the first match wins. textWidth starts as the width minus 30. For example, a
     * 176 by 208 canvas ends with textWidth 146, textX 8, textY 10 and a plain medium font. A 240
     * by 320 canvas ends with textWidth 210, textX 8, textY 10 and a bold medium font.
     */
    public void setScreenVars() {
        this.screenVarsSet = true;
        this.textWidth = this.canvas.getWidth() - 30;
        // Canvases shorter than 120 pixels get a small plain font and a wrap 5 pixels narrower
        // than the width, whatever that width is.
        if (this.canvas.getHeight() < 120) {
            this.backgroundImage = null;
            this.textX = 2;
            this.textY = 2;
            this.textWidth = this.canvas.getWidth() - 5;
            this.font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        } else if (this.canvas.getHeight() <= 120) {
        } else if (this.canvas.getWidth() < 129) {
            this.backgroundImage = null;
            this.textX = 2;
            this.textY = 2;
            this.textWidth = 120;
            this.font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        } else if (this.canvas.getWidth() >= 129 && this.canvas.getWidth() < 178 && this.canvas.getHeight() < 221) {
            this.backgroundImage = null;
            this.textX = 8;
            this.textY = 10;
            this.font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
        } else if (this.canvas.getWidth() >= 178 && this.canvas.getWidth() < 241 && this.canvas.getHeight() > 221 && this.canvas.getHeight() < 241) {
            this.backgroundImage = null;
            this.textX = 9;
            this.textY = 10;
            this.font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
        } else if (this.canvas.getWidth() >= 129 && this.canvas.getWidth() < 241 && this.canvas.getHeight() > 241) {
            this.backgroundImage = null;
            this.textX = 8;
            this.textY = 10;
            this.font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
        } else if (this.canvas.getWidth() >= 241 && this.canvas.getWidth() < 499) {
            this.backgroundImage = null;
            this.textX = 7;
            this.textY = 12;
            this.font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
        } else if (this.canvas.getWidth() >= 500 && this.canvas.getWidth() < 640) {
            this.backgroundImage = null;
            this.textX = 16;
            this.textY = 21;
            this.font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_LARGE);
        }
    }

    /**
     * Layout and the first screen are set up by run on a new thread, which frees the platform's
     * callback thread to return.
     */
    public void startApp() {
        new Thread(this).start();
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
    }

    /**
     * Shows the title form, building it on first use. The canvas's Title command reaches this
     * method after resetting the section counters.
     */
    public void goToTitle() {
        Display.getDisplay(this).setCurrent(this.get_TitleForm());
    }

    /**
     * Built once. The MIDlet is its listener, so its four commands are handled in commandAction.
     */
    public Form get_TitleForm() {
        if (this.titleForm == null) {
            this.titleForm = new Form("Cricket Jargon!", new Item[]{this.get_introImageItem(), this.get_titleImageItem(), this.get_introItem()});
            this.titleForm.addCommand(this.get_titleExitCommand());
            this.titleForm.addCommand(this.get_startCommand());
            this.titleForm.addCommand(this.get_helpCommand());
            this.titleForm.addCommand(this.get_jumpToMoreCommand());
            this.titleForm.setCommandListener(this);
        }
        return this.titleForm;
    }

    /**
     * Shows the title image. If that image failed to load, the item is created with no image.
     */
    public ImageItem get_introImageItem() {
        if (this.introImageItem == null) {
            this.introImageItem = new ImageItem("", this.get_titleImage(), ImageItem.LAYOUT_CENTER, "");
        }
        return this.introImageItem;
    }

    /**
     * This instance serves both the title form and the reading canvas.
     */
    public Command get_titleExitCommand() {
        if (this.titleExitCommand == null) {
            this.titleExitCommand = new Command("Exit", Command.EXIT, 4);
        }
        return this.titleExitCommand;
    }

    /**
     * Typed ITEM with priority 1. In MIDP, lower priority values mark commands the device should
     * make easier to reach.
     */
    public Command get_startCommand() {
        if (this.startCommand == null) {
            this.startCommand = new Command("Start...", Command.ITEM, 1);
        }
        return this.startCommand;
    }

    public Command get_helpCommand() {
        if (this.helpCommand == null) {
            this.helpCommand = new Command("Help", Command.HELP, 3);
        }
        return this.helpCommand;
    }

    public Command get_itemCommand1() {
        if (this.jumpToCommand == null) {
            this.jumpToCommand = new Command("Jump To...", Command.ITEM, 1);
        }
        return this.jumpToCommand;
    }

    public Command get_backCommand1() {
        if (this.backCommand1 == null) {
            this.backCommand1 = new Command("Back", Command.BACK, 1);
        }
        return this.backCommand1;
    }

    public Command get_backCommand2() {
        if (this.backCommand2 == null) {
            this.backCommand2 = new Command("Back", Command.BACK, 1);
        }
        return this.backCommand2;
    }

    public Command get_backCommand3() {
        if (this.backCommand3 == null) {
            this.backCommand3 = new Command("Back", Command.BACK, 1);
        }
        return this.backCommand3;
    }

    /**
     * Typed BACK, so a device may map it to its back key. On the canvas it leads to the title form
     * with the counters reset.
     */
    public Command get_titleCommand() {
        if (this.titleCommand == null) {
            this.titleCommand = new Command("Title", Command.BACK, 1);
        }
        return this.titleCommand;
    }

    public Command get_exitCommand2() {
        if (this.exitAppCommand == null) {
            this.exitAppCommand = new Command("Exit App", Command.EXIT, 1);
        }
        return this.exitAppCommand;
    }

    public Command get_itemCommand2() {
        if (this.readCommand == null) {
            this.readCommand = new Command("Read >>", Command.ITEM, 1);
        }
        return this.readCommand;
    }

    public Command get_itemCommand3() {
        if (this.readBackCommand == null) {
            this.readBackCommand = new Command("<< Read", Command.ITEM, 1);
        }
        return this.readBackCommand;
    }

    public Command get_screenCommand1() {
        if (this.screenCommand == null) {
            this.screenCommand = new Command("Screen", Command.ITEM, 1);
        }
        return this.screenCommand;
    }

    public Command get_okCommand2() {
        if (this.okCommand == null) {
            this.okCommand = new Command("Ok", Command.OK, 1);
        }
        return this.okCommand;
    }

    public Command get_okCommand3() {
        if (this.okBackCommand == null) {
            this.okBackCommand = new Command("Back", Command.OK, 1);
        }
        return this.okBackCommand;
    }

    public StringItem get_introItem() {
        if (this.introItem == null) {
            this.introItem = new StringItem("", "Cricket Jargon!\n\nKey terms from the game of Cricket explained (23/3/2007)\nSoftware by Bluefin Works\nwww.bluefin.example\nSoftware Copyright 2007+ \n\nInstructions: Press Menu/Index for the A-Z listing, and navigate with the pad direction keys. You can also press Menu/Start to begin with items under \"A\". Use the navigation pad/controller up and down to read through the definitions, and press left/right to skip/go back to the next section. .\n\nTHIS SOFTWARE IS COMMERCIAL.\n\n");
        }
        return this.introItem;
    }

    public Form get_helpForm() {
        if (this.helpForm == null) {
            this.helpForm = new Form("Help", new Item[]{this.get_helpStringItem()});
            this.helpForm.addCommand(this.get_helpAboutCommand());
            this.helpForm.setCommandListener(this);
        }
        return this.helpForm;
    }

    public StringItem get_helpStringItem() {
        if (this.helpStringItem == null) {
            this.helpStringItem = new StringItem("", "Cricket Jargon!\n\nKey terms from the game of Cricket explained (23/3/2007)\nSoftware by Bluefin Works\nwww.bluefin.example\nSoftware Copyright 2007+ \n\nInstructions: Press Menu/Index for the A-Z listing, and navigate with the pad direction keys. You can also press Menu/Start to begin with items under \"A\". Use the navigation pad/controller up and down to read through the definitions, and press left/right to skip/go back to the next section. .\n\nTHIS SOFTWARE IS COMMERCIAL.\n\nThis software should never be reversed, nor adapted or changed in any way. \nAbout Software Technology: \nThis software is powered by  PersonalPapyrus v1.6 Technology for J2ME 1.0 and 2.0 devices (c) Bluefin Works. Version 1.00 Release Date: 23/3/2007.  See www.bluefin.example.\n\nDisclaimer:\nThis software product (Product) is given AS IS, and any damages, failures, loss of data, disruption or resulting offences are not the responsibilities of the Authors (Bluefin Works and it's affiliates). No warranty or condition of any kind, either express or implied, statutory or otherwise, with respect to the Product including, but not limited to, the implied warranties or conditions of merchantability and fitness for a particular purpose and that the user assumes the entire risk as to the use and performance of the Product. In no event shall the Authors  be liable to the user or any other person for any direct, indirect, special, consequential or incidental damages (including without limitation, damages for loss of revenues or profits, business interruption, loss of business or personal information, and the like) arising out of the use or inability to use the Product, including any viruses or other problems of any nature or kind whatsoever, all of which such risks the user voluntarily assumes. The Authors reserves the right to limit and contain excessive trial usage of the Product, the definition of which is at the sole discretion of the Authors.\n\n");
        }
        return this.helpStringItem;
    }

    public Command get_backCommand5() {
        if (this.helpBackCommand == null) {
            this.helpBackCommand = new Command("Back", Command.BACK, 1);
        }
        return this.helpBackCommand;
    }

    public Command get_exitCommand3() {
        if (this.exitCommand == null) {
            this.exitCommand = new Command("Exit", Command.EXIT, 1);
        }
        return this.exitCommand;
    }

    public Command get_backCommand6() {
        if (this.backCommand6 == null) {
            this.backCommand6 = new Command("Back", Command.BACK, 1);
        }
        return this.backCommand6;
    }

    public Command get_itemCommand4() {
        if (this.backItemCommand == null) {
            this.backItemCommand = new Command("Back", Command.ITEM, 1);
        }
        return this.backItemCommand;
    }

    public Command get_itemCommand5() {
        if (this.aboutCommandA == null) {
            this.aboutCommandA = new Command("About", Command.SCREEN, 1);
        }
        return this.aboutCommandA;
    }

    /**
     * Typed BACK even though it is labelled About. On the help form it takes the user back to the
     * title form.
     */
    public Command get_helpAboutCommand() {
        if (this.helpAboutCommand == null) {
            this.helpAboutCommand = new Command("About", Command.BACK, 1);
        }
        return this.helpAboutCommand;
    }

    public Command get_aboutCommand() {
        if (this.aboutCommand == null) {
            this.aboutCommand = new Command("About", Command.ITEM, 1);
        }
        return this.aboutCommand;
    }

    public Command get_okCommand4() {
        if (this.aboutOkCommand == null) {
            this.aboutOkCommand = new Command("About", Command.OK, 1);
        }
        return this.aboutOkCommand;
    }

    public Command get_okCommand5() {
        if (this.commandOkCommand == null) {
            this.commandOkCommand = new Command("Command", Command.OK, 1);
        }
        return this.commandOkCommand;
    }

    public Command get_okCommand6() {
        if (this.indexCommand == null) {
            this.indexCommand = new Command("Index", Command.ITEM, 1);
        }
        return this.indexCommand;
    }

    public Command get_okCommand7() {
        if (this.commandCommand2 == null) {
            this.commandCommand2 = new Command("Command", Command.OK, 1);
        }
        return this.commandCommand2;
    }

    public Form get_jumpToForm3() {
        if (this.jumpForm == null) {
            this.jumpForm = new Form(null, new Item[]{this.get_stringItem1()});
            this.jumpForm.addCommand(this.get_okCommand8());
            this.jumpForm.addCommand(this.get_itemCommand7());
            this.jumpForm.setCommandListener(this);
        }
        return this.jumpForm;
    }

    public StringItem get_stringItem1() {
        if (this.jumpStringItem == null) {
            this.jumpStringItem = new StringItem("", "");
        }
        return this.jumpStringItem;
    }

    public Command get_okCommand8() {
        if (this.jumpOkCommand == null) {
            this.jumpOkCommand = new Command("Ok", Command.ITEM, 1);
        }
        return this.jumpOkCommand;
    }

    public Command get_itemCommand6() {
        if (this.itemCommand6 == null) {
            this.itemCommand6 = new Command("Item", Command.ITEM, 1);
        }
        return this.itemCommand6;
    }

    public Command get_itemCommand7() {
        if (this.jumpTitleCommand == null) {
            this.jumpTitleCommand = new Command("Title", Command.ITEM, 2);
        }
        return this.jumpTitleCommand;
    }

    public Command get_itemCommand8() {
        if (this.itemCommand8 == null) {
            this.itemCommand8 = new Command("Item", Command.ITEM, 1);
        }
        return this.itemCommand8;
    }

    /**
     * Shared by the title form and the canvas. Each screen's listener sends it to the section
     * list, but only the canvas listener resets the section counters first.
     */
    public Command get_jumpToMoreCommand() {
        if (this.jumpToMoreCommand == null) {
            this.jumpToMoreCommand = new Command("Jump To..", Command.ITEM, 2);
        }
        return this.jumpToMoreCommand;
    }

    /**
     * Holds no image. Its alternate text is what a device may show in place of an image.
     */
    public ImageItem get_titleImageItem() {
        if (this.titleImageItem == null) {
            this.titleImageItem = new ImageItem("", null, ImageItem.LAYOUT_CENTER, "Cricket Jargon!");
        }
        return this.titleImageItem;
    }

    /**
     * Loaded once from the root of the application's resources. On failure the stack trace is
     * printed and null is returned, and the field stays null, so the next call tries again.
     */
    public Image get_titleImage() {
        if (this.titleImage == null) {
            try {
                this.titleImage = Image.createImage("/title.png");
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
        return this.titleImage;
    }

    /**
     * Entries must stay in the order of the section files, and the count (54) must match
     * sectionCount. As the list is implicit, choosing an entry delivers SELECT_COMMAND to
     * commandAction. The image array holds only nulls, so no icons are shown.
     */
    public List get_sectionList() {
        if (this.sectionList == null) {
            String[] sectionListElements = new String[]{"All Out", "All Rounder", "Appeal", "Average", "Bails", "Bat and Pad", "Bouncer", "Boundary", "Bowled", "Bowling Crease", "Bye", "Century", "Crease", "Declaration", "Dismissal", "Duck", "Extra", "Follow On", "Four", "Full Toss", "Golden Duck", "Good Length Delivery", "Hat Trick", "Howzat!", "Innings", "Inswinger", "Leg Bye", "Leg Cutter", "Long Hop", "Maiden Over", "Nightwatchman", "No Ball", "Openers", "Over Pitched", "Over", "Partnership", "Pitch", "Run Out", "Run Rate", "Run Up", "Run", "Seam", "Single", "Six", "Spell", "Spin Bowl", "Stand", "Stumped", "Tailender", "Test Match", "Wicket Maiden", "Wicket", "Wide", "Yorker"};
            Image[] sectionListImages = new Image[sectionListElements.length];
            // The image array holds only nulls, so no icons are shown next to the entries.
            this.sectionList = new List(null, List.IMPLICIT, sectionListElements, sectionListImages);
            this.sectionList.setCommandListener(this);
            // All flags are false. For an implicit list, MIDP then selects the first element,
            // since such a list keeps exactly one element selected.
            this.sectionList.setSelectedFlags(new boolean[sectionListElements.length]);
        }
        return this.sectionList;
    }

    /**
     * paint calls this on every frame, so while the logo cannot be loaded, each frame retries the
     * load and prints another stack trace.
     */
    public Image get_logoImage() {
        if (this.logoImage == null) {
            try {
                this.logoImage = Image.createImage("/logoseries60.png");
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
        return this.logoImage;
    }

    /**
     * Counts the pages read within the current section, starting at 1. DOWN increments it, and the
     * key-driven section changes and the canvas commands set it back to 1.
     */
    public int itemIndex = 1;
    /**
     * The six lines shown on the canvas. paint draws them, and LoadSection and DOWN replace them
     * six at a time.
     */
    public String line1 = "";
    public String line2 = "";
    public String line3 = "";
    public String line4 = "";
    public String line5 = "";
    public String line6 = "";

}
