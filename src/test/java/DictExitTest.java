import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.microemu.MIDletBridge;

/** Exit ends the MIDlet: in a JVM of its own, away from DictTest's Dict. */
public class DictExitTest {

	@Test
	public void exitDestroysTheMIDlet() throws InterruptedException {
		Dict dict = Phone.start();
		Phone.press("Exit");
		// Once Exit has destroyed the MIDlet, the bridge holds no context for it.
		assertNull(MIDletBridge.getMIDletContext(dict));
	}
}
