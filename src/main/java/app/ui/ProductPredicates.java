package app.ui;

import au.com.dorvevik.android.model.Product;

import kotlin.text.StringsKt;

public final class ProductPredicates
{
  /**
   * A null product yields false, never an exception.
   */
  public static final boolean showsCurrentBalance(Product product)
  {
    boolean bool1 = false;
    int i;
    if ((product != null) && (product.getProductType() == 2)) {
      i = 1;
    } else {
      i = 0;
    }
    if (i != 0) {
      return true;
    }
    if ((product != null) && (product.getProductType() == 7)) {
      i = 1;
    } else {
      i = 0;
    }
    boolean bool2 = bool1;
    if (i != 0) {
      bool2 = true;
    }
    return bool2;
  }
  
  /**
   * Only type-2 products are checked against NIVA; other types return false without reading the
   * abbreviation.
   */
  public static final boolean isNiva(Product product)
  {
    int i;
    if ((product != null) && (product.getProductType() == 2)) {
      i = 1;
    } else {
      i = 0;
    }
    if (i != 0)
    {
      boolean isNiva = StringsKt.equals(product.getProductAbbreviation(), "NIVA", true);
      if (isNiva) {
        return true;
      }
    }
    return false;
  }
  
  public static final boolean isPtdOrBtd(Product product)
  {
    boolean bool = false;
    // A null product passes a null abbreviation to the comparison rather than failing here.
    if (!StringsKt.equals(product == null ? null : product.getProductAbbreviation(), "PTD", true))
    {
      String abbreviation;
      if (product != null) {
        abbreviation = product.getProductAbbreviation();
      } else {
        abbreviation = null;
      }
      if (StringsKt.equals(abbreviation, "BTD", true)) {
        bool = true;
      }
    }
    else
    {
      bool = true;
    }
    return bool;
  }

  // The names the account screens ask these by. Which predicate each name stands for is read from
  // how its caller uses it: balance-only and no-interest-rows products are the type 2 and 7 ones,
  // a term product is a PTD or BTD, a product without a rate is NIVA, and the products without
  // statements (besides super and BO) are taken to be the term deposits.

  public static final boolean isBalanceOnly(Product product)
  {
    return showsCurrentBalance(product);
  }

  public static final boolean hidesInterestRows(Product product)
  {
    return showsCurrentBalance(product);
  }

  public static final boolean hasNoRate(Product product)
  {
    return isNiva(product);
  }

  public static final boolean isTermProduct(Product product)
  {
    return isPtdOrBtd(product);
  }

  public static final boolean isEligibleProduct(Product product)
  {
    return isPtdOrBtd(product);
  }
}
