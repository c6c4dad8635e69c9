/*
 * A dictionary MIDlet that shows one form holding a search field and a wrapping choice list, and
 * translates by substring match over a static array of word records. The constructor builds the
 * commands, shows the form, writes a title text into the list and then runs the data loaders.
 * commandAction reads the field, clears the list and refills it. The Eng command matches on the
 * word, the Pol command matches on the translation and sorts the results, Help shows instructions,
 * and Copy puts the selected row back into the field. The list is static so that static helpers
 * can write to it.
 */
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

public class Dict extends MIDlet implements CommandListener {
	private Form mainForm;
	private TextField searchField;
	private Command engCommand;
	private Command langCommand;
	private Command exitCommand;
	private Command copyCommand;
	private Command helpCommand;
	
	public static ChoiceGroup list2;
	/**
	 * Fixed capacity of 14000 records; only the first count entries are filled, in the order they
	 * were stored.
	 */
	public static WordRecord[] dicRec = new WordRecord[14000];
	public static int count = 0;
	public static String lang = "Pol";
	
	public static String Eng = "Eng";
	public static String WordCopy = "Copy";
	public static String WordExit = "Exit";
	/**
	 * Call counter for loadrecords, cycling from 0 to 5.
	 */
	public static int load = 0;
	public static String filter;

	
	
	
	public Dict() {
		try{
			searchField = new TextField("",null,120,TextField.ANY);
			
			engCommand = new Command(Eng, Command.SCREEN, 1);
			
			mainForm = new Form("", new Item[] {searchField});
			mainForm.addCommand(engCommand);
			mainForm.addCommand(get_exitCommand());
			mainForm.addCommand(get_langCommand());
			mainForm.addCommand(get_copyCommand());
			mainForm.addCommand(get_helpCommand());
			mainForm.setCommandListener(this);
			
			getDisplay().setCurrent(mainForm);
		
		
			
			mainForm.append(get_list2()); 
			
			list2.append(" ",null);
			
			list2.append(" ",null);
			list2.append("    English Translator",null);
			list2.append("    Copyright 2010",null);
			list2.append("    Sam Porter",null);
			list2.append(" ",null);
			list2.append("www.wordfinder.example",null);
			list2.append(" ",null);
			

			// let each dictionary data class fill the records with its stretch of the words, A to Z
			

			
			DictionaryLoader.loadDictionary();
			
			DictionaryLoader2.loadEntries();
			
			EnglishPolishDictionary2.loadEntries();
			
			EnglishPolishDictionary.loadEntries();
			
			EnglishPolishSeeder.loadTranslations();
			
			EnglishPolishWordRecords.loadWordPairs();
			
			DictionaryData.populate();

			
        } 
        catch(Exception x) {
            // An exception from building the form or from any loader is only printed, so the app
            // keeps running with whatever records were stored before it.
            x.printStackTrace();
        }
	}
	
	public void commandAction(Command c, Displayable d) {
		if(d == mainForm) {
			if(c ==  engCommand) {
				int i;
				list2.deleteAll();
				String query = searchField.getString().toLowerCase(); //force lower case	        
				// An empty query would match every record, because indexOf of an empty string
				// returns 0, so the fixed string is searched for instead.
				if(query.length() == 0){
					query = "XXXXXXX";
				}
				
				for(i = 0; i< count; i++){
					String eng = dicRec[i].getWord().toLowerCase(); //force lower case of record
					String pol = dicRec[i].getTranslation().toLowerCase(); //force lower case of record	
					
					// Every match is shown, with no cap, as two rows: the word, then its
					// translation indented by five spaces.
					if(eng.indexOf(query)!= -1){
						list2.append(eng,null);
						list2.append("     " +pol,null);
					}
				}
				
			} else if(c == exitCommand) {
				exitMIDlet();
			} else if(c == langCommand) {
								
				int j = 0;
				int i;
				// Slot 0 is never used; matches go in slots 1 to 49, and the j check drops any
				// match past the 49th.
				WordRecord[] lds = new WordRecord[50];
				
				String query = searchField.getString().toLowerCase(); //force lower case	        
				if(query.length() == 0){
					query="XXXXXXX";
				}

				list2.deleteAll();
				for(i = 0; i< count; i++){
					String pol = dicRec[i].getTranslation().toLowerCase(); //force lower case of record
					String eng = dicRec[i].getWord().toLowerCase(); //force lower case of record		
					

					if(pol.indexOf(query)!= -1 && j < lds.length - 1){
						j++;
						lds[j] = new WordRecord(pol,eng);
					}	
				}	
				// place in A to Z order to make it easier to find
				for(int k = 1 ; k < j + 1 ; k++){
					for(int m = k + 1 ; m < j + 1 ; m++){

						String pol = lds[k].getWord().toLowerCase();
						String pol2 = lds[m].getWord().toLowerCase(); //force lower case of record
						String eng2 = lds[m].getTranslation().toLowerCase();
						String eng = lds[k].getTranslation().toLowerCase(); //force lower case of record		

						
						if(pol.compareTo(pol2) > 0){
							lds[k] = new WordRecord(pol2,eng2);
							lds[m] = new WordRecord(pol,eng); 
							}
					}
				}
					
				for(int k = 1 ; k < j + 1 ; k++){
					String eng = lds[k].getTranslation().toLowerCase();
					String pol = lds[k].getWord().toLowerCase();
					list2.append(pol,null);
					list2.append("     "  +eng,null);						
				}
			} else if(c == helpCommand){
					list2.deleteAll();
					
					list2.append("1.1 Enter a single word into the search field at the top of the screen. ",null);
					list2.append("1.2 From the menu option select the language you wish to translate from and a list of words will be displayed. If no words appear in the list then the word is unfortunately not in the dictionary.",null);
					list2.append("2.1 The copy function is used so that a reverse search can be done on found words which can help to show the broader use of the word.",null);
					list2.append("2.2 To Copy a word from the list of displayed words to the search line select the word from the list. ",null);
					list2.append("2.3 From the menu option select Copy. The word will be copied to the search field.",null);
					list2.append("2.4 Now select the language you are translating from to display a list of matching words.",null);
					list2.append("www.wordfinder.example",null);
				
			} else if(c == copyCommand){
				// getSelectedIndex returns -1 when nothing is selected, and Copy then does
				// nothing.
				if(list2.getSelectedIndex() >-1){
						// trim strips the five-space indent, so a translation row copies as bare
						// text.
						String line = list2.getString(list2.getSelectedIndex()).trim();
						// a line longer than the field holds is cut to fit, as setString refuses it
						if(line.length() > searchField.getMaxSize()){
							line = line.substring(0, searchField.getMaxSize());
						}
						searchField.setString(line);
				}
			
			}
		}	
	}
	
	public static void retRecords(String eng, String pol) {		
		String eng2 = eng.toLowerCase();
		// With filter null nothing is appended; the match ignores case on the word, but the rows
		// show eng and pol as passed in.
		if(filter!= null){
			if(eng2.indexOf(filter.toLowerCase())!= -1){
				list2.append(eng,null);
				list2.append("     " +pol,null);
			}
		}
	}	
	public static void loadrecords(String eng, String pol) {
		
		// only every sixth call stores a record
		if(load == 5){
			load = -1;
			dicRec[count] = new WordRecord(eng,pol);
			count++;
		}							
		load++;
		
	}
	
	
	public ChoiceGroup get_list2() {
		// Created once and kept in the static field, so the constructor and the static helpers all
		// use the same list.
		if (list2 == null) {
			list2 = new ChoiceGroup("", ChoiceGroup.EXCLUSIVE, new String[0], new Image[0]);
			list2.setLayout(Item.LAYOUT_LEFT | Item.LAYOUT_TOP | Item.LAYOUT_NEWLINE_BEFORE | Item.LAYOUT_NEWLINE_AFTER | Item.LAYOUT_EXPAND | Item.LAYOUT_2);
			list2.setSelectedFlags(new boolean[0]);
			list2.setFitPolicy(ChoiceGroup.TEXT_WRAP_ON);
		}
		return list2;
	}
	
	public Display getDisplay () {
		return Display.getDisplay(this);
	}
	
	public void startApp() {	}
	public void pauseApp() {	}
	public void destroyApp(boolean unconditional) {	}
	
	/**
	 * Clears the screen and calls destroyApp before notifyDestroyed, so cleanup runs before the
	 * platform is told the MIDlet has ended.
	 */
	public void exitMIDlet() {
		getDisplay().setCurrent(null);
		destroyApp(true);
		notifyDestroyed();
	}

	
	public Command get_langCommand() {
		if (langCommand == null) {
			// The label comes from lang, and this command runs the search on translations.
			langCommand = new Command(lang, Command.SCREEN, 1);
		}
		return langCommand;
	}
	public Command get_exitCommand() {
		if (exitCommand == null) {
			exitCommand = new Command(WordExit, Command.EXIT, 1);
		}
		return exitCommand;
	}
	
	public Command get_copyCommand() {
			if (copyCommand == null) {
				copyCommand = new Command(WordCopy, Command.SCREEN, 1);
			}
			return copyCommand;
		
	}
	public Command get_helpCommand() {
		if (helpCommand == null) {
			helpCommand = new Command("Help", Command.SCREEN, 1);
		}
		return helpCommand;
	}
}
