package app.ui;

/**
 * The KYC screens' host: the toolbar title, and the steps from the intro to the nationality, to the
 * closing screen, and out.
 */
public interface Navigator {
  void setToolbarTitle(String title);

  void showNationality();

  void showCloseScreen();

  void closeScreen();
}
