/*
 * Draws the molecular machine's screen: the background, a progress bar and a percentage readout
 * for each input slot of the tile, and a shared indicator that lights while any slot is busy. The
 * tile's slots are walked twice with the same position formula, first to draw the bars and then,
 * with alpha blending on, to draw digits. A slot shows output only when its first stack has a
 * molecular recipe, so the recipe is looked up again for every slot in both passes on each frame.
 */
package com.braterix.mwtechnology.client.gui.guiMechanisms;

import com.denfop.api.Recipes;
import com.braterix.mwtechnology.client.gui.guiLogo.GuiLegendaryMythicalLogoBig;
import com.braterix.mwtechnology.common.container.containerMythical.ContainerMythicalMolecular;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityMythicalMolecular;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ic2.api.recipe.RecipeOutput;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class GuiMythicalMolecular extends GuiContainer {

    public final ContainerMythicalMolecular<? extends TileEntityMythicalMolecular> container;
    /**
     * The digit sprites sit side by side on one row, 4 pixels apart, with "0" at x=9, so digit d
     * is read from 9 + 4*d; for example "7" comes from x=37.
     */
    private final int digitTextureWidth = 4; // Ширина одной цифры
    private final int digitTextureHeight = 5; // Высота одной цифры
    private final int digitTextureX = 9; // Начальная координата X для цифр "0" в текстуре
    private final int digitTextureY = 186; // Y-координата текстуры цифр в спрайте

    public GuiMythicalMolecular(ContainerMythicalMolecular<? extends TileEntityMythicalMolecular> container) {
        super(container);
        this.container = container;
        // These two values are the height and width used below to centre the background, 186 by
        // 194 pixels.
        field_147000_g = 186;
        field_146999_f = 194;
    }


    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        super.func_73863_a(mouseX, mouseY, partialTicks);
        // Drawn after the superclass has rendered the screen, so the logo lies over it.
        GuiLegendaryMythicalLogoBig.drawLogoMythicalBig(this, -93);
    }


    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {

        // Paired with the pop at the end of the method, so matrix changes made here do not leak
        // out.
        GL11.glPushMatrix();
        int x = (this.field_146294_l - field_146999_f) / 2;
        int y = (this.field_146295_m - field_147000_g) / 2;

        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        field_146297_k.func_110434_K().func_110577_a(getResourceLocation());
        this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);

        // Центральные координаты
        int centerX = field_146294_l / 2;
        int centerY = field_146295_m / 2;

        boolean isWorking = false;

        for (int i = 0; i < container.base.inputSlot.length; i++) {

            // Slots 0 to 2 step right and down from the centre, and later slots step right and up
            // with an extra 14-pixel gap; for example, slot 0 is at (-69, -50), slot 2 at (-25,
            // -36), slot 3 at (11, -36) and slot 4 at (33, -43).
            int slotX = centerX + (i < 3 ? (i * 22 - 69) : i * 22 - 55);
            int slotY = centerY + (i < 3 ? (i * 7 - 50) : (-i * 7 - 15));
            // Progress is scaled to an 18-pixel bar, so 0.5 gives 9 pixels, drawn downward from
            // the top of the slot's spot.
            double progress = 18.0 * container.base.getProgress(i);

            RecipeOutput slotRecipe = Recipes.molecular.getOutputFor(container.base.inputSlot[i].get(0), false);

            if (progress > 0 && !container.base.inputSlot[i].isEmpty() && slotRecipe != null) {
                this.func_73729_b(slotX, slotY, 194, 0, 14, (int) progress);
                isWorking = true;
                // Drawn at one fixed spot near the top middle of the panel, so it looks the same
                // whether one or several slots are active.
                this.func_73729_b((field_147003_i + field_146999_f / 2 - 4), (field_147009_r + field_147000_g / 2 - 70), 194, 18, 16, 16);
            }
        }


        GL11.glEnable(GL11.GL_BLEND);
        // Standard alpha blending, so that see-through pixels in the digit sprites let the
        // background show.
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

        for (int i = 0; i < container.base.inputSlot.length; i++) {


            int slotX = centerX + (i < 3 ? (i * 22 - 69) : i * 22 - 55); // Позиция X для текстуры на основе индекса
            int slotY = centerY + (i < 3 ? (i * 7 - 50) : (-i * 7 - 15)); // Позиция Y для текстуры на основе индекса
            // Truncated to a whole percent, so 0.456 shows as 45; unlike the bar pass, 0 still
            // passes the check and shows "0%".
            int progress = (int) (100.0 * container.base.getProgress(i)); // Значение прогресса для текущего слота

            // Получение рецепта
            RecipeOutput slotRecipe = Recipes.molecular.getOutputFor(container.base.inputSlot[i].get(0), false);

            // Проверка условий для отображения текстуры
            if (progress >= 0 && !container.base.inputSlot[i].isEmpty() && slotRecipe != null) {
                String progressText = String.valueOf(progress); // Преобразование числа в строку

                int digitXOffset = slotX + 2;
                // The readout starts 2 pixels right of the slot's spot and 25 pixels above it.
                int digitYOffset = slotY - 25;


                // Отрисовка каждой цифры из процентного значения
                for (char digit : progressText.toCharArray()) {
                    int digitValue = Character.getNumericValue(digit); // Числовое значение цифры
                    int textureX = digitTextureX + (digitValue * digitTextureWidth); // X-координата для конкретной цифры в текстуре

                    // Вывод цифры на экран
                    func_73729_b(digitXOffset, digitYOffset, textureX, digitTextureY, digitTextureWidth, digitTextureHeight);

                    // Обновление смещения для следующей цифры
                    digitXOffset += digitTextureWidth;
                }

                int percentTextureX = 49; // X-координата для символа "%" в текстуре
                // The "%" sprite follows the "9" sprite, at 45 + 4 = 49; for "45" the digits fall
                // at offsets +2 and +6 and the sign at +10.
                func_73729_b(digitXOffset, digitYOffset, percentTextureX, digitTextureY, digitTextureWidth, digitTextureHeight);
            }
        }
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
    }

    public ResourceLocation getResourceLocation() {
        // A new location object is built on each call.
        return new ResourceLocation("mwtechnology", "textures/gui/guimythicalmolecular.png");
    }
}
