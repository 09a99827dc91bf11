package app.ui;

import au.com.dorvevik.android.model.OfAccountInstalmentsModel;

import io.reactivex.Single;

public abstract interface InstalmentDataRepository
{
  /**
   * Every query yields an Outcome with a String error side, wrapped in Single; instalmentTerms also
   * takes a double.
   */
  public abstract Single<Outcome<String, OfAccountInstalmentsModel>> accountInstalments(String paramString);
  
  public abstract Single<Outcome<String, Eligibility>> eligibility(String paramString);
  
  public abstract Single<Outcome<String, Eligibility>> eligibilityStatus(String paramString);
  
  public abstract Single<Outcome<String, InstalmentTerms>> instalmentTerms(String paramString, double paramDouble);
}
