/*
 * These tests drive the picture-renaming window end to end: each test starts the program through
 * main, takes the showing frame and reaches into the panel's fields directly. Because the
 * directory chooser opens inside the button click, choose arms a one-shot timer first, so the
 * timer can approve or cancel the chooser while it is open. The tests then check the panel's
 * labels and log and the files left in a temporary folder that the rule removes after each test.
 */
import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.Frame;
import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ChangeNamePanelTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private JFrame frame;
	private ChangeNamePanel panel;

	/** Starts the program as main does and takes its window. */
	@Before
	public void start() throws Exception {
		ChangeNamePanel.main(new String[0]);
		// An empty task waits until window setup that main queued on the event thread has run, so
		// the frame search below can see the window.
		SwingUtilities.invokeAndWait(() -> {});
		// If several frames are showing, the last one in the list is kept.
		for (Frame f : Frame.getFrames()) {
			if (f.isShowing()) {
				frame = (JFrame) f;
			}
		}
		// Relies on the panel being the first component in the frame's content pane.
		panel = (ChangeNamePanel) frame.getContentPane().getComponent(0);
	}

	@After
	public void close() {
		// Disposing stops this window from still showing when the next test searches the frames.
		frame.dispose();
	}

	/** Clicks Choose Directory and approves dir in the dialog, or cancels it when dir is null. */
	private void choose(File dir) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			// If doClick blocks in a modal chooser, events are still dispatched, so this timer
			// fires on the event thread about 500 ms later while the chooser is open.
			Timer timer = new Timer(500, e -> {
				if (dir == null) {
					panel.fc.cancelSelection();
				} else {
					panel.fc.setSelectedFile(dir);
					panel.fc.approveSelection();
				}
			});
			timer.setRepeats(false);
			timer.start();
			panel.openButton.doClick();
		});
	}

	private void changeName(File dir, String name) throws Exception {
		choose(dir);
		// Runs only after choose has returned, so the directory is already set when the name is
		// submitted.
		SwingUtilities.invokeAndWait(() -> {
			panel.fileNameText.setText(name);
			panel.submitButton.doClick();
		});
	}

	@Test
	public void startShowsTheWindow() {
		assertEquals("Change Pictures Name", frame.getTitle());
		assertEquals("0", panel.numYText.getText());
	}

	@Test
	public void chooseDirectoryShowsThePath() throws Exception {
		File dir = tmp.newFolder("pics");
		choose(dir);
		assertEquals(dir.getAbsolutePath(), panel.emptyLabel1.getText());
	}

	@Test
	public void chooseDirectoryCancelledIsLogged() throws Exception {
		choose(null);
		assertEquals("Open command cancelled by user.\n", panel.log.getText());
	}

	@Test
	public void changeNameRenamesThePictures() throws Exception {
		File dir = tmp.newFolder("pics");
		for (String name : new String[] {"b.jpg", "a.JPG", "notes.txt"}) {
			new File(dir, name).createNewFile();
		}
		changeName(dir, "Holiday");
		// The numbers field starts at "0" and the names begin at 001, so numbering starts one past
		// it; the upper-case "a.JPG" is also renamed, while the text file is left untouched.
		assertEquals(new HashSet<>(Arrays.asList("Holiday 001.jpg", "Holiday 002.jpg", "notes.txt")),
				new HashSet<>(Arrays.asList(dir.list())));
		assertEquals("Operazione eseguita con successo", panel.emptyLabel2.getText());
		assertEquals(Color.green, panel.emptyLabel2.getForeground());
	}

	@Test
	public void changeNameWithoutPicturesFails() throws Exception {
		File dir = tmp.newFolder("docs");
		new File(dir, "notes.txt").createNewFile();
		changeName(dir, "Holiday");
		assertEquals(Arrays.asList("notes.txt"), Arrays.asList(dir.list()));
		assertEquals("Operazione NON eseguita!", panel.emptyLabel2.getText());
		assertEquals(Color.red, panel.emptyLabel2.getForeground());
	}
}
