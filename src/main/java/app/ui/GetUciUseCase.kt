package app.ui

import au.com.dorvevik.android.wallet.domain.model.UCIModel
import javax.inject.Inject

/** Reads a card's UCI (by hashed card number) from the provisioning repository. */
class GetUciUseCase @Inject constructor(
    private val otpRepository: OtpRepository
) : ResultUseCase<String, UCIModel>() {

    public override suspend fun execute(params: String, policy: CachePolicy): Result<UCIModel> =
        otpRepository.getUci(params, policy)
}
