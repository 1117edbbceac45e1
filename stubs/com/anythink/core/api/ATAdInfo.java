// Stand-in, not TopOn's ad SDK (see ATSDK): the ad a callback is about; none is ever shown.
package com.anythink.core.api;

public class ATAdInfo {
}
