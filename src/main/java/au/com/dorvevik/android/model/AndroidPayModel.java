/*
 * Holds the identifiers of a card for wallet provisioning, read from JSON by the SerializedName
 * keys. It also carries two local flags, cardExists and canProvisionInAndroidPay, which start
 * false. isValid checks whether enough identifiers are present.
 */
package au.com.dorvevik.android.model;

import com.google.gson.annotations.SerializedName;

public class AndroidPayModel {

    public AndroidPayModel()
    {
    }

    @SerializedName("panReferenceID")
    public  String panReferenceID;

    @SerializedName("tokenReferenceID")
    public  String tokenReferenceID;

    @SerializedName("panLast4")
    public  String   panLast4;

    @SerializedName("walletAccountID")
    public  String   walletAccountID;

    @SerializedName("deviceID")
    public  String   deviceID;

    @SerializedName("tokenRequestorID")
    public  String   tokenRequestorID;

    public boolean   cardExists = false;

    public boolean   canProvisionInAndroidPay = false;

    //tokenRequestorID, tokenReferenceId, lastdigit is require to be entered.
   public boolean isValid() {
       // Returns true only if both IDs are non-null and non-empty and panLast4 has exactly four
       // characters. For example, panLast4 "123" or an empty tokenReferenceID gives false.
       if(tokenRequestorID != null && tokenRequestorID.length() > 0)
       {
           if(tokenReferenceID != null && tokenReferenceID.length() > 0)
           {
               if(panLast4 != null && panLast4.length() == 4 )
               {
                   return true;
               }
               else
               {
                   return false;
               }
           }
           else
           {
               return false;
           }
       }
       else
       {
           return false;
       }
   }
}
