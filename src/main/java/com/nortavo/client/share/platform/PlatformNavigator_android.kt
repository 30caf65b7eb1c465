package com.nortavo.client.share.platform
