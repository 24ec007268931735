/*
 * These tests call changeNameMethod directly on temporary folders of .jpg files, checking the
 * "name NNN.jpg" pattern and that files already in place are kept.
 */
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ChangeNameTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** Renames two pictures from start number y and gives the names they got. */
	private HashSet<String> rename(int y) throws Exception {
		File dir = tmp.newFolder();
		new File(dir, "a.jpg").createNewFile();
		new File(dir, "b.jpg").createNewFile();
		new ChangeName().changeNameMethod(dir.getPath(), "N", y);
		return new HashSet<>(Arrays.asList(dir.list()));
	}

	@Test
	public void numbersArePaddedToThreeDigits() throws Exception {
		// Numbering starts at y + 1: a start of 8 gives 9 and 10, padded to "009" and "010", and a
		// start of 98 shows 100 taking three digits.
		assertEquals(new HashSet<>(Arrays.asList("N 009.jpg", "N 010.jpg")), rename(8));
		assertEquals(new HashSet<>(Arrays.asList("N 099.jpg", "N 100.jpg")), rename(98));
	}

	@Test
	public void existingNamesAreNotOverwritten() throws Exception {
		File dir = tmp.newFolder();
		for (int i = 1; i <= 4; i++) {
			new File(dir, "N 00" + i + ".jpg").createNewFile();
		}
		new ChangeName().changeNameMethod(dir.getPath(), "N", 1);
		// All four files are still there, so no rename replaced an existing name.
		assertEquals(4, dir.list().length);
	}
}
