/*
 * Holds the additional cardholders being entered and an annual fee in one shared instance that
 * getInstance returns. Each entry is either an existing customer, known by a CIF string, or a new
 * customer, known by name and email. Entries are added, replaced or removed by list position.
 * checkDuplicateEntries marks repeated entries with an error. getCifAndNameMap turns a service
 * response into a lookup from numeric CIF to masked name.
 */
package au.com.dorvevik.android.of;

import au.com.dorvevik.android.model.AddCardholdersResponse;
import au.com.dorvevik.android.model.AdditionalCardholder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class AddCardholdersViewModel {

  /**
   * Created lazily by getInstance, so every caller shares the same list and fee.
   */
  static AddCardholdersViewModel viewModel;
  private double annualFee;

  private ArrayList<AdditionalCardholder> cardholders = new ArrayList<AdditionalCardholder>();

  public static AddCardholdersViewModel getInstance() {
    if (viewModel == null) {
      viewModel = new AddCardholdersViewModel();

    }
    return viewModel;
  }

  public double getAnnualFee() {
    return annualFee;
  }

  public void setAnnualFee(double annualFee) {
    this.annualFee = annualFee;
  }

  public ArrayList<AdditionalCardholder> getCardholders() {
    return cardholders;
  }

  public void addExistingCustomer(String cif) {
    cardholders.add(new AdditionalCardholder(cif));
  }

  public void addNewCustomer(String name, String emailId) {
    cardholders.add(new AdditionalCardholder(name, emailId));
  }

  public void updateExistingCustomerDetails(String cif, int position) {
    cardholders.set(position, new AdditionalCardholder(cif));
  }

  public void updateNewCustomerDetails(String name, String emailId, int position) {
    cardholders.set(position, new AdditionalCardholder(name, emailId));
  }

  public void deleteCardholderDetails(int position) {
    cardholders.remove(position);
  }

  /**
   * Only repeats are flagged, never the first occurrence. With CIFs "7", "007" and "7", all parse
   * to 7, so the second and third entries get the message and error code -1, and the method
   * returns true. Emails are compared case-insensitively. A CIF that is not a number makes
   * parseLong throw.
   */
  public boolean checkDuplicateEntries(String errorMessage) {
    Set<Long> cifSet = new HashSet<Long>();
    Set<String> emailIdSet = new HashSet<String>();
    ArrayList<Integer> duplicateIndexList = new ArrayList<Integer>();

    for (AdditionalCardholder addCardholder : cardholders) {
      if (addCardholder.isExistingCustomer()) {
        if (!cifSet.add(Long.parseLong(addCardholder.getCif()))) {
          duplicateIndexList.add(cardholders.indexOf(addCardholder));
        }
      } else {
        if (!emailIdSet.add(addCardholder.getEmailId().toLowerCase())) {
          duplicateIndexList.add(cardholders.indexOf(addCardholder));
        }
      }
    }
    if (!duplicateIndexList.isEmpty()) {
      for (int duplicateIndex : duplicateIndexList) {
        cardholders.get(duplicateIndex).setError(true);
        cardholders.get(duplicateIndex).setErrorMessage(errorMessage);
        cardholders.get(duplicateIndex).setErrorCode(-1);
      }
      return true;
    } else {
      return false;
    }
  }

  public HashMap<Long, String> getCifAndNameMap(AddCardholdersResponse res) {
    HashMap<Long, String> cifNameMap = new HashMap<Long, String>();
    for (AddCardholdersResponse.Cardholder cardholder : res.arrayOfCardHolders) {
      if (cardholder.getCif() != null) {
        // Drops the first two characters before parsing, so "xx0123" becomes key 123. A later
        // cardholder with the same key overwrites the earlier name.
        cifNameMap.put(Long.parseLong(cardholder.getCif().substring(2)), cardholder.getMaskedPartyName());
      }
    }
    return cifNameMap;
  }

}
