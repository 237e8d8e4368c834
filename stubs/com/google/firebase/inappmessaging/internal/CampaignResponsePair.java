// Stand-in for a Firebase In-App Messaging internal (not served): a campaign id paired with its response.
package com.google.firebase.inappmessaging.internal;

public final class CampaignResponsePair {
    public final String campaignId;
    public final CampaignResponse response;

    public CampaignResponsePair(String campaignId, CampaignResponse response) {
        this.campaignId = campaignId;
        this.response = response;
    }
}
