package app.ui;

import au.com.dorvevik.android.model.OfAccountInstalmentsModel;

import app.ui.WH;

public abstract interface InstalmentDataRepository
{
  /**
   * Every query yields an Outcome with a String error side, wrapped in WH; instalmentTerms also
   * takes a double.
   */
  public abstract WH<Outcome<String, OfAccountInstalmentsModel>> accountInstalments(String paramString);
  
  public abstract WH<Outcome<String, Eligibility>> eligibility(String paramString);
  
  public abstract WH<Outcome<String, Eligibility>> eligibilityStatus(String paramString);
  
  public abstract WH<Outcome<String, InstalmentTerms>> instalmentTerms(String paramString, double paramDouble);
}
