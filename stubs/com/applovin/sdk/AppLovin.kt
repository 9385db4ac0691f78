// Stand-in for the AppLovin SDK (not served, not rebuilt): the public listener and ad types the code names.
package com.applovin.sdk

interface AppLovinAd

interface AppLovinAdLoadListener

interface AppLovinPostbackListener
