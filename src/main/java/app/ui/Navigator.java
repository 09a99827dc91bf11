package app.ui;

/**
 * Only navigateTo takes an argument, a URL string whose format is unconstrained here.
 */
public interface Navigator {
  void navigateUp();

  void navigateTo(String url);

  void openHome();

  void openSupport();
}
