package app.ui;

/**
 * Tells a section header decoration where the sections of a list start and what they are called.
 */
public interface SectionLookup {
    boolean isSectionStart(int position);

    String getSectionTitle(int position);
}
