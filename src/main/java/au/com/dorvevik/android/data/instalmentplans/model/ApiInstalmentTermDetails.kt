/*
 * Gson maps one repayment term from JSON: term length in months and years, the monthly instalment,
 * interest rate and charges, total repayable, and date fields kept as raw nullable strings.
 */
package au.com.dorvevik.android.data.instalmentplans.model

import com.google.gson.annotations.SerializedName

/**
 * Fields are mutable vars. A missing numeric key still reads as zero, because each default equals
 * the JVM zero value, whether or not Gson applies the Kotlin defaults.
 */
data class ApiInstalmentTermDetails(@SerializedName("InstalmentTermMonthLength")
                                    var instalmentTermMonthLength: Int = 0,
                                    @SerializedName("InstalmentTermYearLength")
                                    var instalmentTermYearLength: Int = 0,
                                    @SerializedName("MonthlyInstalmentAmount")
                                    var monthlyInstalmentAmount: Double = 0.0,
                                    @SerializedName("FirstRepaymentDueDate")
                                    var firstRepaymentDueDate: String?,
                                    @SerializedName("InterestRate")
                                    var interestRate: Float = 0.0f,
                                    @SerializedName("TotalInterestCharges")
                                    var totalInterestCharges: Double = 0.0,
                                    @SerializedName("TotalAmountToBeRepaid")
                                    var totalAmountToBeRepaid: Double = 0.0,
                                    @SerializedName("CreateDate")
                                    var createDate: String?,
                                    @SerializedName("EndDate")
                                    var endDate: String?,
                                    @SerializedName("StartDate")
                                    var startDate: String?)
