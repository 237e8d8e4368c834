// Stand-in for a Firebase In-App Messaging internal (not served): a fetched campaign response.
package com.google.firebase.inappmessaging.internal;

public class CampaignResponse {
}
