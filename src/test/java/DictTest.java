/*
 * Starts the dictionary MIDlet once for the whole class through Phone, then each test types into
 * the form's text field, presses menu commands by label and reads the list back as lines. All
 * tests share that one Dict and its static state, so each test sets the field or clears list2
 * itself before it checks anything.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.TextField;

import org.junit.BeforeClass;
import org.junit.Test;

public class DictTest {
	/**
	 * Captured in the class setup, before any test replaces what list2 shows.
	 */
	private static String[] opening;

	@BeforeClass
	public static void start() throws InterruptedException {
		Phone.start();
		opening = Phone.lines();
	}

	@Test
	public void startShowsTheFormAndLoadsEverySixthRecord() {
		assertTrue(Phone.form().get(0) instanceof TextField);
		assertEquals(Dict.list2, Phone.form().get(1));
		assertEquals(8, opening.length);
		assertEquals("    English Translator", opening[2]);
		// 13,263 loadrecords calls from the seven data classes, A to Z
		assertEquals(2210, Dict.count);
		assertEquals("a.d.", Dict.dicRec[0].getWord());
		assertEquals("roku paskiego", Dict.dicRec[0].getTranslation());
		assertEquals("zoom", Dict.dicRec[2209].getWord());
		assertEquals("warkota", Dict.dicRec[2209].getTranslation());
	}

	@Test
	public void engListsEachEnglishEntryHoldingTheWordWithItsPolish() {
		Phone.type("TABLE");
		Phone.press("Eng");
		String[] lines = Phone.lines();
		assertEquals("acceptable", lines[0]);
		assertEquals("     moliwy do przyjcia", lines[1]);
		assertEquals("notable", lines[6]);
		// Lines alternate: an English entry at each even index and its Polish below it, indented
		// by five spaces. Typing "TABLE" still finds "table", so the match ignores case.
		for (int i = 0; i < lines.length; i += 2) {
			assertTrue(lines[i], lines[i].indexOf("table") != -1);
			assertTrue(lines[i + 1], lines[i + 1].startsWith("     "));
		}
	}

	@Test
	public void anEmptyFieldListsNothing() {
		Phone.type("");
		Phone.press("Eng");
		assertEquals(0, Dict.list2.size());
		Phone.press("Pol");
		assertEquals(0, Dict.list2.size());
	}

	@Test
	public void polListsPolishMatchesAToZWithTheirEnglish() {
		Phone.type("Kot");
		Phone.press("Pol");
		assertArrayEquals(new String[] {
				"miejsce zakotwiczenia", "     anchorage",
				"narkotyk", "     narcotic",
				"nikotyna", "     nicotine",
				"warkota", "     zoom"}, Phone.lines());
	}

	@Test
	public void polListsAtMost49Pairs() {
		Phone.type("a");
		Phone.press("Pol");
		String[] lines = Phone.lines();
		// 98 lines are 49 pairs. The loop steps by two, so it compares only the Polish lines and
		// checks that they never go down in order.
		assertEquals(98, lines.length);
		for (int i = 2; i < lines.length; i += 2) {
			assertTrue(lines[i - 2] + " > " + lines[i], lines[i - 2].compareTo(lines[i]) <= 0);
		}
	}

	@Test
	public void copyPutsTheSelectedLineTrimmedIntoTheField() {
		Phone.type("kot");
		Phone.press("Pol");
		// Index 3 is the line under "narkotyk", which reads "     narcotic"; Copy drops its
		// leading spaces.
		Dict.list2.setSelectedIndex(3, true);
		Phone.press("Copy");
		assertEquals("narcotic", Phone.field());
		Phone.press("Eng");
		assertEquals("narcotic", Phone.lines()[0]);
		assertEquals("     narkotyk", Phone.lines()[1]);
	}

	@Test
	public void copyWithAnEmptyListLeavesTheField() {
		Phone.type("qqqq");
		Phone.press("Eng");
		assertEquals(0, Dict.list2.size());
		Phone.press("Copy");
		assertEquals("qqqq", Phone.field());
	}

	@Test
	public void copyCutsALineLongerThanTheFieldToItsSize() {
		Phone.press("Help");
		Dict.list2.setSelectedIndex(1, true);
		Phone.press("Copy");
		assertEquals(Dict.list2.getString(1).substring(0, 120), Phone.field());
	}

	@Test
	public void helpListsTheHelpLines() {
		Phone.press("Help");
		String[] lines = Phone.lines();
		assertEquals(7, lines.length);
		assertTrue(lines[0].startsWith("1.1 Enter a single word"));
		assertEquals("www.wordfinder.example", lines[6]);
	}

	@Test
	public void retRecordsListsAPairOnlyWhenItsEnglishHoldsTheFilter() {
		// retRecords adds to list2 without clearing it, so the list is emptied first. With a null
		// filter, no pair is added.
		Dict.list2.deleteAll();
		Dict.filter = null;
		Dict.retRecords("Cat", "kot");
		assertEquals(0, Dict.list2.size());
		Dict.filter = "cat";
		Dict.retRecords("Cat", "kot");
		Dict.retRecords("dog", "pies");
		assertArrayEquals(new String[] {"Cat", "     kot"}, Phone.lines());
		Dict.list2.deleteAll();
		// An upper-case filter still matches "Cat", so case is ignored on both sides.
		Dict.filter = "CAT";
		Dict.retRecords("Cat", "kot");
		assertArrayEquals(new String[] {"Cat", "     kot"}, Phone.lines());
	}
}
