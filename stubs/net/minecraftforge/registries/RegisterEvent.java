// Stand-in of Forge's registry event.
package net.minecraftforge.registries;

public class RegisterEvent {}
