import java.io.File;

public class ChangeName {

	public static String estenzione = "jpg";

	/**
	 * 
	 * @param directoryOldFile directory contente i file da rinominare
	 * @param fileNewName nuovo nome da dare ai file
	 * @param y parametro per impostare il numero di partenza per il nuovo nome
	 * @return success (true se il rename riesce, false se fallisce)
	 */
	public boolean changeNameMethod(String directoryOldFile, String fileNewName, int y) {
		boolean success = false;
		directoryOldFile += File.separator;
		File dir = new File(directoryOldFile);
		File[] listDir = dir.listFiles();
		
		String[] files = dir.list();
		String fileOldName = "";

		for (int i = 0; i < files.length; i++) {
			if (!listDir[i].getName().endsWith("." + estenzione)
					&& !listDir[i].getName().endsWith("." + estenzione.toUpperCase())
					&& !listDir[i].getName().endsWith("." + estenzione.toLowerCase())) {
				// Each skipped file lowers y so matching files keep consecutive numbers: with
				// a.txt then b.jpg and y=0, b.jpg gets i+y+1 = 1.
				y--;
			} else {
				fileOldName = files[i];
				File fileOld = new File(directoryOldFile + fileOldName);
				File fileNew;
				// The number is padded to three digits: i+y=8 gives " 009" and i+y=9 gives " 010";
				// from i+y=99 on, no zero is added.
				if ((i + y) < 9) {
					fileNew = new File(directoryOldFile + fileNewName + " 00" + (i + y + 1) + "." + estenzione);
				} else if ((i + y) < 99) {
					fileNew = new File(directoryOldFile + fileNewName + " 0" + (i + y + 1) + "." + estenzione);
				} else {
					fileNew = new File(directoryOldFile + fileNewName + " " + (i + y + 1) + "." + estenzione);
				}
				

				// An existing target name is never overwritten, and success is reassigned per
				// file, so only the last matching file decides the return value.
				success = !fileNew.exists() && fileOld.renameTo(fileNew);
				System.out.println("------> i:" + i + " success:" + success);
			}

		}
		return success;
	}

}
