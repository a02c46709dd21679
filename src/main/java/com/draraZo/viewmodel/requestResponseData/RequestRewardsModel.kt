/*
 * Wraps RequestRewardsDataModel under the RewardPoints key and defaults it to an empty instance.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

data class RequestRewardsModel(
    @SerializedName("RewardPoints")
    var rewardPoints: RequestRewardsDataModel? = RequestRewardsDataModel()
)
