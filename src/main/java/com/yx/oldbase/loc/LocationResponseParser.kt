package com.yx.oldbase.loc

import com.yx.oldbase.net.ResponseParser

class LocationResponseParser : ResponseParser<String>()
