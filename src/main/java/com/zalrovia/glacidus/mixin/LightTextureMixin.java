package com.zalrovia.glacidus.mixin;

public class LightTextureMixin
{
}
