// Stand-in for the IronSource ads init listener (not served).
package com.unity3d.ironsourceads

interface InitListener
