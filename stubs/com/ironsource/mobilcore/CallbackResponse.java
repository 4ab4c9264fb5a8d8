// Stand-in for MobileCore's CallbackResponse: ad services are not rebuilt here, and no registry
// serves the SDK. The offer wall calls it back when the player is done with the wall.
package com.ironsource.mobilcore;

public interface CallbackResponse {

	enum TYPE {
		CONFIRMED
	}

	void onConfirmation (TYPE type);
}
