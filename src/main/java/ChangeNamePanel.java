/*
 * Lets the user rename the pictures in a folder through a small Swing window: one button picks a
 * folder, two text fields give the new base name and start number, and a second button runs
 * ChangeName.changeNameMethod with them. The only state shared between the two button actions is
 * the directory field, so a folder should be picked before submitting. Results go to a label in
 * the grid, and messages go to the log area.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

public class ChangeNamePanel extends JPanel implements ActionListener{
	
	private final static String newline = "\n";
	/**
	 * Holds the absolute path of the chosen folder; it stays empty until the open dialog is
	 * approved, and submit passes it on unchanged.
	 */
	private String directory = "";
	private String fileName = "";
	
	JButton openButton;
	JButton submitButton;
	JTextArea log;
    JFileChooser fc;
    
    JLabel fileNameLabel;
    JLabel numYLabel;
    JTextField fileNameText;
    JTextField numYText;
    
    /**
     * Filler cells of the grid that also show text: emptyLabel1 shows the chosen path and
     * emptyLabel2 the outcome of the last rename run.
     */
    JLabel emptyLabel1 = new JLabel("");
    JLabel emptyLabel2 = new JLabel("");
	
	public ChangeNamePanel() {
		super(new BorderLayout());
		log = new JTextArea(2, 50);
		log.setMargin(new Insets(5, 5, 5, 5));
        log.setEditable(false);
        JScrollPane logScrollPane = new JScrollPane(log);

        // Create a file chooser
        fc = new JFileChooser();
        fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY); 

        // Create the open button
        openButton = new JButton("Choose Directory...");
        openButton.addActionListener(this);
        
        // Create the Text values
        fileNameLabel = new JLabel("Insert File Name",SwingConstants.CENTER);
        fileNameText = new JTextField(20);
        fileNameText.setBackground(Color.PINK);
        numYLabel = new JLabel("Insert Start Number",SwingConstants.CENTER);
        numYText = new JTextField(20);
        numYText.setBackground(Color.PINK);
        numYText.setText("0");
        
        //Create the submit button
        submitButton = new JButton("Change Name");
        submitButton.addActionListener(this);
        
        
        // GridLayout fills cells row by row, so this add order pairs each label with its field and
        // puts an empty label beside each button.
        JPanel buttonPanel = new JPanel(new GridLayout(4,2));
        buttonPanel.add(openButton);
        buttonPanel.add(emptyLabel1);
        buttonPanel.add(fileNameLabel);
        buttonPanel.add(fileNameText);
        buttonPanel.add(numYLabel);
        buttonPanel.add(numYText);
        buttonPanel.add(submitButton);
        buttonPanel.add(emptyLabel2);
        
        add(buttonPanel, BorderLayout.PAGE_START);
        add(logScrollPane, BorderLayout.CENTER);
        
	}

	/** Listens to the buttons being clicked . */
	@Override
	public void actionPerformed(ActionEvent e) {
		// Handle open button action.
        if (e.getSource() == openButton) {
        	int returnVal = fc.showOpenDialog(ChangeNamePanel.this);

            if (returnVal == JFileChooser.APPROVE_OPTION) {
                File file = fc.getSelectedFile();
                directory = file.getAbsolutePath();
                emptyLabel1.setText(directory);
            } else {
                log.append("Open command cancelled by user." + newline);
            }
            // Moves the caret to the end so the scroll pane shows the newest log line.
            log.setCaretPosition(log.getDocument().getLength());
            
        //Handle submit button action.
        } else if (e.getSource() == submitButton) {
        	String fileNewName = fileNameText.getText();
        	String numYNew = numYText.getText();
        	ChangeName changeName = new ChangeName();
        	// parseInt throws NumberFormatException on a blank or non-numeric start number, and
        	// then no rename runs. With start 0, a matching file listed first becomes "name
        	// 001.jpg".
        	boolean result=changeName.changeNameMethod(directory, fileNewName, Integer.parseInt(numYNew));
        	// The returned flag is overwritten for each matching file, so it reports only the last
        	// one; with no matching file it stays false.
        	if(result){
        		emptyLabel2.setText("Operazione eseguita con successo");
        		emptyLabel2.setForeground(Color.green);
        	}else{
        		emptyLabel2.setText("Operazione NON eseguita!");
        		emptyLabel2.setForeground(Color.red);
        	}
		}
	}
	
	/** Creates the GUI and shows it. */
    private static void createAndShowGUI() {
        //Create and set up the window.
        JFrame frame = new JFrame("Change Pictures Name");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        //Add content to the window.
        frame.add(new ChangeNamePanel());

        //Display the window.
        frame.pack();
        frame.setVisible(true);
    }
    
    public static void main(String[] args) {
        //Schedule a job for the event-dispatching thread:
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // Turns off the bold default fonts of the Metal look and feel before any component
                // is built.
                UIManager.put("swing.boldMetal", Boolean.FALSE);
                createAndShowGUI();
            }
        });
    }

}
