package au.com.dorvevik.android.of;

import au.com.dorvevik.android.model.OfInstalmentPlan;

/**
 * listener interface for all ofinstalment item actions
 * 
 *
 */
public interface IOfAccountInstalmentItemListener {

  /**
   * Takes a position, unlike the plan-based pay and delete actions.
   */
  public void handleEditTerm(int position);

  public void handlePayPlan(OfInstalmentPlan plan);

  public void handleDeletePlan(OfInstalmentPlan plan);
}
