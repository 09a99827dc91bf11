/*
 * Lists the document choices for the nationality step. Each choice has a text resource, an
 * optional greenIdType, a maximum length, and two flags: one for an acquisition date and one for
 * having no document.
 */
package au.com.dorvevik.android.features.kyc.ui.nationality.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum NationalityDocType {
   /**
    * Each entry passes a defaultsMask in which bits 2, 4, 8 and 0x10 reset greenIdType, maxLength,
    * acquisitionDateRequired and doNotHaveDocument, while textId is never reset. Here 30 resets
    * all four, so greenIdType becomes an empty string rather than null and maxLength becomes 0. A
    * mask of 24 clears both flags, 16 clears only doNotHaveDocument, and 14 resets the first three
    * but keeps doNotHaveDocument true.
    */
   NOTHING_SELECTED(2131886820, null, 0, false, false, 30, null),
   AUSTRALIAN_PASSPORT(2131887540, "passport", 9, false, false, 24, null),
   AUSTRALIAN_CITIZENSHIP(2131886293, "citizenship", 11, true, false, 16, null),
   AUSTRALIAN_NO_DOCUMENT(2131887027, null, 0, false, true, 14, null),
   INTERNATIONAL_PASSPORT(2131887540, "passport", 14, false, false, 24, null),
   INTERNATIONAL_NO_DOCUMENT(2131887027, null, 0, false, true, 14, null);

   private final int textId;
   private final String greenIdType;
   private final int maxLength;
   private final boolean acquisitionDateRequired;
   private final boolean doNotHaveDocument;

   NationalityDocType(int textId, String greenIdType, int maxLength, boolean acquisitionDateRequired,
         boolean doNotHaveDocument) {
      this.textId = textId;
      this.greenIdType = greenIdType;
      this.maxLength = maxLength;
      this.acquisitionDateRequired = acquisitionDateRequired;
      this.doNotHaveDocument = doNotHaveDocument;
   }

   // Each set bit in defaultsMask replaces the matching argument with its default value.
   NationalityDocType(int textId, String greenIdType, int maxLength, boolean acquisitionDateRequired,
         boolean doNotHaveDocument, int defaultsMask, DefaultConstructorMarker marker) {
      this(textId, (defaultsMask & 2) != 0 ? "" : greenIdType, (defaultsMask & 4) != 0 ? 0 : maxLength,
            (defaultsMask & 8) != 0 ? false : acquisitionDateRequired,
            (defaultsMask & 0x10) != 0 ? false : doNotHaveDocument);
   }

   public final int getTextId() {
      return this.textId;
   }

   public final String getGreenIdType() {
      return this.greenIdType;
   }

   public final int getMaxLength() {
      return this.maxLength;
   }

   public final boolean getAcquisitionDateRequired() {
      return this.acquisitionDateRequired;
   }

   public final boolean getDoNotHaveDocument() {
      return this.doNotHaveDocument;
   }
}
