/**
 * Immutable pair of a dictionary word and its translation, both set once by the constructor.
 */
final class WordRecord {
	private String word;
	private String translation;

	public WordRecord(String word, String translation) {
		this.word = word;
		this.translation = translation;
	}

	public String getWord() {
		return word;
	}

	public String getTranslation() {
		return translation;
	}
}
