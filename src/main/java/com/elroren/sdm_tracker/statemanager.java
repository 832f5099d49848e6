package com.elroren.sdm_tracker;

// The app's statemanager module. The gauges only declare a field of it, so it has no subs here.
public class statemanager {
}
