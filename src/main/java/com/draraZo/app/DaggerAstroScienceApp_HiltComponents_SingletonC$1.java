package com.draraZo.app;

// Tag type for the public constructor of the singleton component.
abstract class DaggerAstroScienceApp_HiltComponents_SingletonC$1 {
}
