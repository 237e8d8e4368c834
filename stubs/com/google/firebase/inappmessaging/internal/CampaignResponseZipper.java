// Stand-in for a Firebase In-App Messaging internal (not served): the owner of the zip function that pairs
// a campaign id with its response.
package com.google.firebase.inappmessaging.internal;

public class CampaignResponseZipper {
}
