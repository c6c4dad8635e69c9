import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

/** Runs Dict on MicroEmulator's headless device, and works it as a user would. */
final class Phone {

	/** The phone creates Dict; once a JVM, as Dict keeps static state. */
	static Dict start() throws InterruptedException {
		// The system class loader lets the tests read the same static fields Dict writes.
		Headless.main(new String[] {"--usesystemclassloader", "Dict"});
		// MicroEmulator shows the form set in Dict's constructor only on its next
		// event (in the window, the first key press): a repaint is that event here
		for (int i = 0; i < 200 && display().getCurrent() == null; i++) {
			display().repaint();
			Thread.sleep(50);
		}
		return (Dict) MIDletBridge.getCurrentMIDlet();
	}

	static DisplayAccess display() {
		return MIDletBridge.getMIDletAccess().getDisplayAccess();
	}

	static Form form() {
		return (Form) display().getCurrent();
	}

	static void type(String text) {
		((TextField) form().get(0)).setString(text);
	}

	static String field() {
		return ((TextField) form().get(0)).getString();
	}

	/** Picks the command with this label off the current screen's menu. */
	static void press(String label) {
		// Captured before dispatch, as the action may switch screens.
		Displayable current = display().getCurrent();
		Vector commands = display().getCurrentUI().getCommandsUI();
		for (int i = 0; i < commands.size(); i++) {
			Command c = ((CommandUI) commands.elementAt(i)).getCommand();
			if (c.getLabel().equals(label)) {
				// Sent through the display, as a key press on the device would be.
				display().commandAction(c, current);
				return;
			}
		}
		// A missing label fails the test rather than silently pressing nothing.
		throw new AssertionError("no command " + label);
	}

	static String[] lines() {
		String[] lines = new String[Dict.list2.size()];
		for (int i = 0; i < lines.length; i++) {
			lines[i] = Dict.list2.getString(i);
		}
		return lines;
	}
}
