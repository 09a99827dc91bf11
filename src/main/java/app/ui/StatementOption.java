/*
 * A fixed set of statement delivery choices, each a singleton carrying its string value:
 * OnlineOption holds "Online" and PaperOption holds "Paper".
 */
package app.ui;

public abstract class StatementOption {
   public final String value;

   private StatementOption(String value) {
      this.value = value;
   }

   public StatementOption(String value, byte marker) {
      this(value);
   }

   /**
    * The constructor is private, so INSTANCE is the only OnlineOption and identity comparison
    * works.
    */
   public static final class OnlineOption extends StatementOption {
      public static final StatementOption.OnlineOption INSTANCE = new StatementOption.OnlineOption();

      private OnlineOption() {
         super("Online", (byte)0);
      }
   }

   public static final class PaperOption extends StatementOption {
      public static final StatementOption.PaperOption INSTANCE = new StatementOption.PaperOption();

      private PaperOption() {
         super("Paper", (byte)0);
      }
   }
}
