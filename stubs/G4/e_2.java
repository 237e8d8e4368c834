// Stand-in for a Firebase In-App Messaging internal (not served): a campaign id paired with its response.
package G4;

public final class e_2 {
    public final String campaignId;
    public final M4.a_2 response;

    public e_2(String campaignId, M4.a_2 response) {
        this.campaignId = campaignId;
        this.response = response;
    }
}
