/*
 * Keeps the Volley request given to bindRequest so cancel can forward to it. Cancel does nothing
 * while no request is bound, but getOriginUrl needs one.
 */
package com.zenvono.ght.http;

import com.android.volley.Request;

class AbsLoadControler implements LoadController {
    protected Request<?> mRequest;

    public void bindRequest(final Request<?> request) {
        mRequest = request;
    }

    @Override
    public void cancel() {
        if (mRequest != null) {
            mRequest.cancel();
        }
    }

    protected String getOriginUrl() {

        return mRequest.getUrl();
    }
}
